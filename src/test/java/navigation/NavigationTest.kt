/*
 * Drives the app's entry points through AppStart launches and checks which screen each one
 * reaches. Those entry points are a shortcut the first launch publishes, product, category and
 * unknown links, a shared short link, a push notification's tap, and the bottom menu. Each
 * expected screen is not written as a class name. The opens helper derives it by running the
 * matching Navigator method from a fresh home activity and reading the activity it starts. Each
 * test gets its own started stub server, which the @After method shuts down.
 */
package navigation

import android.app.Activity
import android.app.NotificationManager
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import result.Failure
import result.Result
import sharelink.ShareLink
import sharing.ShortLinkCreator
import app.start.AppStart
import com.arenaflowers.arenaflowers.R
import com.google.firebase.messaging.RemoteMessage
import com.obvador.app.platform.notifications.PoqFirebaseMessagingService
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.product.plp.ProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

/** The app's navigation from the start: links, shortcuts, push routes and the home's menu. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private val server = ShopServer().also { it.start() }

    @After
    fun stopServer() = server.shutdown()

    /**
     * Simple class name of the launched activity, compared with the names that opens yields.
     */
    private fun screen(activity: Activity) = activity::class.java.simpleName

    @Test
    fun theWishlistShortcutThatTheSplashPublishesOpensTheWishlist() {
        // The first launch is only there to publish the dynamic shortcuts, which are then read
        // from the ShortcutManager.
        val shortcuts = AppStart.launch().getSystemService(ShortcutManager::class.java).dynamicShortcuts
        // single fails unless exactly one shortcut has that id. Its intent's data URI is then
        // launched like any other link.
        assertEquals(WISHLIST, screen(AppStart.launch(shortcuts.single { it.id == "wishlist" }.intent!!.data.toString())))
    }

    @Test
    fun aProductLinkOrItsSharedDynamicLinkOpensTheProductPageAndAnUnknownLinkFallsBackHome() {
        // The link uses the id of the server catalog's first product, so it points to a product
        // the server holds.
        val productLink = "arenaflowers://product/${server.catalog.products.first().id}"
        assertEquals(PRODUCT, screen(AppStart.launch(productLink)))

        var shared: Result<ShareLink, Failure>? = null
        // The Unconfined dispatcher starts the coroutine on this thread, and it runs until its
        // first suspension. Idling the main looper below lets any work posted there finish before
        // shared is read.
        GlobalScope.launch(Dispatchers.Unconfined) {
            shared = GlobalContext.get().get<ShortLinkCreator>().createShortLink(ShareLink(productLink, "Roses", null))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if shared is still null or holds an Error, so a short link that was never
        // created fails the test here.
        assertEquals(PRODUCT, screen(AppStart.launch((shared as Result.Success).value.shortLink)))

        // An unknown link is expected on the home activity, checked by its literal class name
        // rather than through opens.
        assertEquals("BottomNavigationActivity", screen(AppStart.launch("arenaflowers://nowhere")))
    }

    @Test
    fun aCategoryLinkOpensTheCategorysProductList() {
        val screen = AppStart.launch("arenaflowers://category/11")
        assertEquals(SEARCH, screen(screen))
        // A default of 0 makes a missing extra fail, because the link's category id is 11.
        assertEquals(11, screen.intent.getIntExtra(ProductListActivity.EXTRA_CATEGORY_ID, 0))
    }

    @Test
    fun aPushMessageShowsANotificationWhoseTapOpensTheScreenOfItsRoute() {
        val service = Robolectric.buildService(PoqFirebaseMessagingService::class.java).create().get()
        // The bundle carries a message id and a "message" value of "cart". The service must turn
        // it into exactly one posted notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("google.message_id", "m1"); putString("message", "cart") }))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification is posted. The saved intent is the one its
        // tap would send.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // Only the "message" extra is copied into the relaunch; the !! fails if the tap's intent
        // lacks it.
        assertEquals(CART, screen(AppStart.launch(extras = mapOf("message" to tap.getStringExtra("message")!!))))
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        val home = AppStart.launch() as BottomNavigationActivity
        val menu = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The items are selected in turn. Each one's next started activity is read before the next
        // item is selected, so results come in the order of the list, with home last.
        val opened = listOf(R.id.menu_search, R.id.menu_wishlist, R.id.menu_cart, R.id.menu_account, R.id.menu_home).map {
            menu.selectedItemId = it
            AppStart.awaitNextActivity(home)!!.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(listOf(SEARCH, WISHLIST, CART, ACCOUNT, HOME), opened)
    }

    /** The screen that a Navigator member opens from home: the link, shortcut, push or menu item must reach it. */
    private fun opens(member: Navigator.(Activity) -> Unit): String {
        // A fresh, fully set-up home activity for each call, so one member's started activity
        // never leaks into another's result.
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        NavigatorImpl(home).member(home)
        // Keeps only the text after the last dot of the short class name, the same form as
        // screen().
        return shadowOf(home).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
    }

    /**
     * Getters, not stored values, so every read builds a new home activity and runs the navigator
     * again.
     */
    private val SEARCH get() = opens { openSearch(null) }
    private val WISHLIST get() = opens { openWishlist() }
    private val CART get() = opens { openCart() }
    private val ACCOUNT get() = opens { openAccount() }
    private val HOME get() = opens { openHome(true) }
    private val PRODUCT get() = opens { openProduct("1", "1", null, "deeplink", null, null) }
}
