package subscriptions

import android.app.Activity
import android.os.Looper
import app.start.AppStart
import com.google.android.material.tabs.TabLayout
import com.obvador.app.client.presentation.account.subscriptions.manager.AfSubscriptionsManagerActivity
import navigation.NavigatorImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class SubscriptionsManagerTest {

    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Starts the app, then opens the subscriptions manager from home as the navigator does. */
    private fun openManager(): Activity {
        val home = AppStart.launch()
        NavigatorImpl(home).openSubscriptionsManager(home)
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(AfSubscriptionsManagerActivity::class.java, intent).setup().get()
    }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /** Runs the main looper until the screen shows [text] (the server's answers come from background threads). */
    private fun awaitText(activity: Activity, text: String): List<String> {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (texts(activity).any { it.contains(text) }) return texts(activity)
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity)}")
    }

    @Test
    fun theTabsShowTheCustomersSubscriptionsAndDeliveries() {
        val manager = openManager()

        val shown = awaitText(manager, "Seasonal bouquet")
        assertTrue(shown.containsAll(listOf("Hello Jane", "1 active subscription", "Active", "Rose subscription", "Cancelled")))

        manager.findViewById<TabLayout>(com.arenaflowers.arenaflowers.R.id.subscriptions_deliveries_tabs).getTabAt(1)!!.select()
        val deliveries = awaitText(manager, "December 2026")
        assertTrue(deliveries.toString(), deliveries.any { it.contains("Friday 18th December") })
    }

    @Test
    fun withNoSubscriptionTheStartStateShows() {
        server.subscriptions.subscriptions.clear()
        server.subscriptions.charges.clear()

        val manager = openManager()

        val shown = awaitText(manager, "no active subscriptions")
        assertTrue(shown.toString(), "Start subscription" in shown)
    }
}
