/*
 * Starts the whole app through AppStart.launch and checks where it ends up: home with the server's
 * settings stored, the splash screen when there is no network, and home showing an error when the
 * settings cannot be fetched. Only the first test starts the server; the others depend on it not
 * running.
 */
package app.start

import android.content.Context
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import app.analytics.AnalyticsTracker
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server = ShopServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun startLoadsTheShopsSettingsAndReachesHome() {
        server.start()
        // Set before launch, so the value is in the settings the app fetches at start.
        server.settings["checkoutCompleteTitle"] = "Thank you"

        val screen = AppStart.launch()

        assertTrue(screen is BottomNavigationActivity)
        // The fetched setting is stored in default shared preferences under the same key.
        assertEquals("Thank you", PreferenceManager.getDefaultSharedPreferences(context).getString("checkoutCompleteTitle", null))
        assertTrue(AppStart.visibleTexts(screen.window.decorView).containsAll(listOf("Home", "Search", "Wishlist", "Bag", "Account")))
    }

    @Test
    fun withNoNetworkTheSplashSaysSoAndStays() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the connectivity check report no connection, so the splash
        // starts nothing and launch returns it.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val screen = AppStart.launch()

        assertTrue(screen is SplashActivity)
        assertTrue(context.getString(R.string.no_network_error_message) in AppStart.visibleTexts(screen.window.decorView))
    }

    @Test
    fun whenTheServerCantGiveTheSettingsHomeShowsTheError() {
        // The server is never started here, so the settings request fails and home shows the
        // generic error message.
        val screen = AppStart.launch()

        assertTrue(screen is BottomNavigationActivity)
        assertTrue(context.getString(R.string.error_message) in AppStart.visibleTexts(screen.window.decorView))
    }

    @Test
    fun theApplicationStartsTheAnalyticsSdksOfItsStartupInitializers() {
        // Each name is a Koin qualifier that must resolve to an analytics tracker; the name
        // doubles as the assertion message, so a failure shows which one is missing.
        listOf("appsflyerAnalyticsTrackingProviderName", "firebaseAnalyticsTrackingProviderName", "facebookAnalyticsTrackingProviderName",
            "airshipTrackingProviderName").forEach {
            assertNotNull(it, GlobalContext.get().getOrNull<AnalyticsTracker<*>>(named(it)))
        }
    }
}
