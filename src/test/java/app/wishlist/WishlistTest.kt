/*
 * Checks the wishlist screen and its use cases against ShopServer. openWishlist launches the app
 * and records the user id, which the server uses to key its wishlist and cart entries. It then
 * saves products through AddWishlistItem and opens WishListActivity from the intent that the Koin
 * Navigator starts. settle must follow each UI action, because it runs the looper and lays out the
 * window so that RecyclerView rows exist. The last two tests call the use cases directly, with no
 * screen.
 */
package app.wishlist

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WishListItemBinding
import app.start.AppStart
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.wishlist.view.WishListActivity
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Failure
import result.Result
import stubs.server.ShopServer
import usecase.AddWishlistItem
import usecase.DeleteWishlistItem
import usecase.ObserveIsFavourite
import user.GetUser

@RunWith(RobolectricTestRunner::class)
class WishlistTest {

    private val server = ShopServer()
    /**
     * Set by openWishlist; server lookups by session fail with an uninitialized-property error if
     * a test reads it before then.
     */
    private lateinit var session: String

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Starts the app, saves [productIds] through the hearts' use case, and opens the wishlist as the menu's Wishlist item does. */
    private fun openWishlist(vararg productIds: String): Activity {
        val home = AppStart.launch()
        session = GlobalContext.get().get<GetUser>()().userId
        // Each add must succeed before the screen opens, so the list shows every product on its
        // first load.
        productIds.forEach { assertEquals(Result.Success(Unit), GlobalContext.get().get<AddWishlistItem>()(it, it).blockingFirst()) }
        // The Navigator is resolved with the home activity as its parameter, so the intent it
        // starts is read from home.
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openWishlist()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(WishListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WishListActivity::class.java, intent).setup().get().also(::settle)
    }

    /** Runs the main looper while the screen's calls to the server end. */
    private fun settle(activity: Activity) = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        activity.window.decorView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /**
     * The binding throws when no view holder exists at that position, so callers must settle
     * first.
     */
    private fun row(activity: Activity, position: Int): WishListItemBinding = DataBindingUtil.getBinding(
        activity.findViewById<RecyclerView>(R.id.wishlist_recycler_view).findViewHolderForAdapterPosition(position)!!.itemView
    )!!

    @Test
    fun twoItemsAddedThroughTheUseCasesShowWithTheirCount() {
        val wishlist = openWishlist("101", "201")

        assertTrue(texts(wishlist).containsAll(listOf("2 items", "Rose bouquet 1", "Tulip bouquet 1")))
    }

    @Test
    fun removingOneLeavesTheOther() {
        val wishlist = openWishlist("101", "201")

        // Row 1 holds the first saved product, 101; clicking its image removes it, which leaves
        // 201.
        row(wishlist, 1).includedBinding.imageView.performClick()
        settle(wishlist)

        assertEquals(listOf(201), server.wishlist.entriesOf(session).map { it.product.id })
        assertTrue(texts(wishlist).containsAll(listOf("1 item", "Tulip bouquet 1")))
        assertFalse("Rose bouquet 1" in texts(wishlist))
    }

    @Test
    fun theEmptyWishlistShowsTheEmptyState() {
        val wishlist = openWishlist()

        assertTrue(wishlist.findViewById<View>(R.id.wishlist_empty_view).isShown)
    }

    @Test
    fun anItemsSendButtonPutsItInTheBag() {
        val wishlist = openWishlist("102")

        row(wishlist, 1).includedBinding.button.performClick()
        settle(wishlist)

        // Saving product 102 and sending it puts size 1021 into this session's cart.
        assertEquals(listOf(1021), server.cart.linesOf(session).map { it.size.id })
    }

    @Test
    fun aRowOpensItsProductPage() {
        val wishlist = openWishlist("101")

        // The row's root view opens the product page for that row's product id.
        row(wishlist, 1).root.performClick()

        val intent = shadowOf(wishlist).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("101", intent.getStringExtra(ProductDetailActivity.EXTRA_PRODUCT_ID))
    }

    @Test
    fun aProductTheShopDoesNotHoldIsRefused() {
        AppStart.launch()

        // Product 999 is not in the server's catalog, so the add returns the server's message as
        // an error.
        val result = GlobalContext.get().get<AddWishlistItem>()("999", "999").blockingFirst()

        assertEquals(Result.Error(Failure.ServerMessage("This product can't be saved to your wishlist")), result)
    }

    @Test
    fun aHeartFollowsTheWishlistAndRemovingAnEntryItDoesNotHoldIsRefused() {
        AppStart.launch()
        val koin = GlobalContext.get()
        // The test observer subscribes before any change, so its first value is the state before
        // the add.
        val isFavourite = koin.get<ObserveIsFavourite>()("101").test()

        koin.get<AddWishlistItem>()("101", "101").blockingFirst()
        koin.get<DeleteWishlistItem>()("101", "101").blockingFirst()
        // The values are initial false, then true after the add, then false after the delete;
        // waiting for three makes the assertion below see them all.
        isFavourite.awaitCount(3)

        assertEquals(listOf(false, true, false), isFavourite.values())
        assertEquals(
            Result.Error(Failure.ServerMessage("This product is not in your wishlist")),
            koin.get<DeleteWishlistItem>()("101", "101").blockingFirst()
        )
    }
}
