/*
 * Tests the product detail page against the stub server. It covers the page's title, price and
 * reviews, the error screen for a product the server refuses, and the share action with its intent
 * and analytics event. It also covers choosing a size, which changes the price and the cart line,
 * and the size prompt that appears when adding without one. Each test launches home, opens the
 * product through the navigator, builds the page from the recorded intent and settles it before
 * reading visible texts or the server's cart.
 */
package app.product

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.arenaflowers.arenaflowers.R
import org.robolectric.shadows.ShadowDialog
import app.analytics.AnalyticsEventsSource
import app.start.AppStart
import com.obvador.app.client.presentation.form.picker.view.MelnoZaVasesView
import com.obvador.platform.view.product.share.ui.PoqShareSectionView
import com.obvador.app.client.presentation.formselection.addtocart.ui.AfAddToCartButton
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
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Starts the app and opens [productId]'s page as a list row does (navigator.openProduct). */
    private fun openProduct(productId: String): Activity {
        val home = AppStart.launch()
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openProduct(productId, "11", null, "test", null, null)
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(page)
        return page
    }

    /** Runs the main looper while the page's calls to the server end. */
    private fun settle(activity: Activity) = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        activity.window.decorView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /**
     * Searches depth first, root included, for the first view of the given class; it returns null
     * if there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    /**
     * The error title is read from the app's resources, so the test follows any change to that
     * string.
     */
    private fun errorText(page: Activity) = page.getString(R.string.product_detail_error_screen_title)

    @Test
    fun thePageShowsTheServersProductWithItsPriceNoErrorAndNoVaseRowForABouquetWithoutVases() {
        val page = openProduct("301")
        assertTrue(texts(page).toString(), "Greeting card bouquet" in texts(page))
        assertTrue(texts(page).toString(), "£35.00" in texts(page))
        assertFalse(texts(page).toString(), errorText(page) in texts(page))
        // The !! fails the test if the vase row is missing from the tree, and the row must be
        // present but not shown for this product.
        assertFalse(find(page.window.decorView, MelnoZaVasesView::class.java)!!.isShown)
    }

    @Test
    fun aProductTheServerRefusesShowsTheErrorScreen() {
        // The server refuses id 999, and the page shows its error title instead of a product.
        val page = openProduct("999")
        assertTrue(texts(page).toString(), errorText(page) in texts(page))
    }

    @Test
    fun sharingAProductStartsTheShareSheetWithItsLinkAndIsTracked() {
        val page = openProduct("101")
        // test() attaches a recording observer to the analytics stream before the click, so the
        // share event can be checked.
        val events = GlobalContext.get().get<AnalyticsEventsSource>().eventsStream.test()

        find(page.window.decorView, PoqShareSectionView::class.java)!!.performClick()
        settle(page)

        // Sharing starts a chooser, and the send intent travels inside it as its EXTRA_INTENT.
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is a link built from the product id.
        assertEquals(listOf(Intent.ACTION_SEND, "arenaflowers://product/101"), listOf(send.action, send.getStringExtra(Intent.EXTRA_TEXT)))
        // The share event carries the product's title as its label.
        assertTrue(events.values().toString(), events.values().any { it.params["action"] == "Share" && it.params["label"] == "Rose bouquet 1" })
    }

    /** The view showing [text] in the page (e.g. a form picker's row), to click it. */
    private fun viewWithText(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewWithText(group.getChildAt(it), text) } }

    @Test
    fun thePageShowsTheReviewsAndChoosingASizeChangesThePriceAndAddsThatSize() {
        val page = openProduct("101")
        assertTrue(texts(page).toString(), "£21.00" in texts(page))
        assertTrue(texts(page).toString(), "★★★★★ Ann: Lovely roses" in texts(page))

        // The match is the label inside the size row, so the loop climbs parents to the row
        // container that handles the click.
        var row: View? = viewWithText(page.window.decorView, "Deluxe")
        while (row != null && row.id != R.id.item_picker_container) row = row.parent as? View
        row!!.performClick()
        settle(page)
        // Choosing Deluxe raises the shown price from £21.00 to £31.00.
        assertTrue(texts(page).toString(), "£31.00" in texts(page))

        find(page.window.decorView, AfAddToCartButton::class.java)!!.performClick()
        settle(page)
        // Adding then puts exactly one line with the chosen size into the cart.
        assertEquals(listOf("Deluxe"), server.cart.lines.values.flatten().map { it.size.name })
    }

    @Test
    fun addingWithNoSizeChosenAsksForTheSizeWhichThePageThenShows() {
        val page = openProduct("101")

        // With no size chosen yet, the button opens a size prompt instead of adding.
        find(page.window.decorView, AfAddToCartButton::class.java)!!.performClick()
        settle(page)

        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Choose a size", picker.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(server.cart.lines.values.flatten().isEmpty())
        // Position 1 is the second size in the prompt's list, Deluxe, as the cart line then shows.
        picker.listView.performItemClick(null, 1, 1)
        settle(page)
        assertEquals(listOf("Deluxe"), server.cart.lines.values.flatten().map { it.size.name })
        // After the choice, the page shows the picked size's price and no longer shows the base
        // price.
        assertTrue(texts(page).toString(), "£31.00" in texts(page) && "£21.00" !in texts(page))
    }
}
