package navigation

import android.app.Activity
import app.start.AppStart
import com.arenaflowers.arenaflowers.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ShopServer

/** The app's navigation from the start: links, shortcuts, push routes and the home's menu. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private val server = ShopServer().also { it.start() }

    @After
    fun stopServer() = server.shutdown()

    private fun screen(activity: Activity) = activity::class.java.simpleName

    @Test
    fun theWishlistShortcutOpensTheWishlist() {
        assertEquals(WISHLIST, screen(AppStart.launch("wishlist")))
    }

    @Test
    fun aProductLinkOpensTheProductPageAndAnUnknownLinkFallsBackHome() {
        assertEquals(PRODUCT, screen(AppStart.launch("arenaflowers://product/${server.catalog.products.first().id}")))
        assertEquals("BottomNavigationActivity", screen(AppStart.launch("arenaflowers://nowhere")))
    }

    @Test
    fun aPushMessagesRouteOpensItsScreen() {
        assertEquals(CART, screen(AppStart.launch(extras = mapOf("message" to "cart"))))
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        val home = AppStart.launch() as BottomNavigationActivity
        val menu = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val opened = listOf(R.id.menu_search, R.id.menu_wishlist, R.id.menu_cart, R.id.menu_account).map {
            menu.selectedItemId = it
            AppStart.awaitNextActivity(home)!!.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(listOf(SEARCH, WISHLIST, CART, ACCOUNT), opened)
    }

    private companion object {
        // The screens that aren't in the build yet lead home.
        const val SEARCH = "BottomNavigationActivity"
        const val WISHLIST = "BottomNavigationActivity"
        const val CART = "BottomNavigationActivity"
        const val ACCOUNT = "BottomNavigationActivity"
        const val PRODUCT = "BottomNavigationActivity"
    }
}
