/*
 * Runs the app's first start against a local stub shop server that has onboarding switched on in
 * its settings. It checks the onboarding pager's buttons, the hand-over to the home screen, and
 * that a finished or empty onboarding is skipped at launch.
 */
package app.onboarding

import android.os.Looper
import android.view.View
import app.start.AppStart
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.view.main.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.OnboardingPage
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val server = ShopServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Clicks the view, then runs the main looper's queued work, so page changes and started
     * activities are in place before the test asserts.
     */
    private fun OnboardingActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstRunShowsTheServersPagesForwardAndBackThenHomeAndNotAgain() {
        server.start()
        server.settings["isOnboardingAvailable"] = "true"

        val onboarding = AppStart.launch() as OnboardingActivity
        // The server's default onboarding gives three pages. Next from page 1 must reach 2, and
        // previous from page 1 must reach 0.
        assertEquals(3, onboarding.pager.adapter!!.count)
        onboarding.pager.currentItem = 1
        onboarding.click(R.id.onboarding_next)
        assertEquals(2, onboarding.pager.currentItem)
        onboarding.pager.currentItem = 1
        onboarding.click(R.id.onboarding_previous)
        assertEquals(0, onboarding.pager.currentItem)

        onboarding.pager.currentItem = 2
        onboarding.click(R.id.onboarding_get_started)
        // Get started on the last page starts the home activity, and a second launch goes home
        // without showing onboarding.
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(AppStart.launch() is BottomNavigationActivity)
    }

    @Test
    fun theAccountPageShownAgainAfterThePagerDroppedItStillMovesTheOnboarding() {
        server.start()
        server.settings["isOnboardingAvailable"] = "true"
        // Adds one page to the front of the list keyed 1. The pager is moved to page 2, back to 0
        // and to 2 again, with each move settled; next must then still reach page 3.
        server.onboarding.pages.getValue(1).add(0, OnboardingPage("#FFFFFFF0"))

        val onboarding = AppStart.launch() as OnboardingActivity
        for (page in listOf(2, 0, 2)) {
            onboarding.pager.currentItem = page
            shadowOf(Looper.getMainLooper()).idle()
        }
        onboarding.click(R.id.onboarding_next)
        assertEquals(3, onboarding.pager.currentItem)
    }

    @Test
    fun anOnboardingTheServerRefusesLeadsHome() {
        server.start()
        server.settings["isOnboardingAvailable"] = "true"
        // With no pages on the server, the launch goes straight to the home activity.
        server.onboarding.pages.clear()

        assertTrue(AppStart.launch() is BottomNavigationActivity)
    }
}
