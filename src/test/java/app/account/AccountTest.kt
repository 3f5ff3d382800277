package app.account

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import app.start.AppStart
import cart.CartStore
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.account.view.AccountActivity
import country.GetCurrentCountryConfig
import navigation.NavigatorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aGuestSeesTheSignInEntries() {
        val screen = openAccount()

        val texts = awaitTexts(screen, "Sign in")
        assertTrue(texts.containsAll(listOf("Sign in", "Sign up", "Country")))
        assertFalse("Sign out" in texts)
    }

    @Test
    fun aSignedInUserSeesTheProfileRowsAndSignsOut() {
        val home = AppStart.launch()
        signIn(server.account.customers.first().email)
        val screen = openAccount(home)

        val texts = awaitTexts(screen, "Jane Doe")
        assertTrue(texts.containsAll(listOf("jane@example.com", "Orders", "Addresses", "Subscriptions", "Sign out")))
        assertFalse("Sign in" in texts)

        click(screen, "Sign out")
        assertTrue("Sign in" in awaitTexts(screen, "Sign in"))
        assertTrue(store().get(countryConfig()) is UserSession.AuthSession)
    }

    private fun store() = GlobalContext.get().get<CartStore>()
    private fun countryConfig() = GlobalContext.get().get<GetCurrentCountryConfig>()()

    /** The server's session for this device, and the named session the app keeps after a login. */
    private fun signIn(email: String) {
        val userId = store().get(countryConfig()).userId
        server.account.sessions[userId] = server.account.customers.first { it.email == email }
        store().save(UserSession.NamedSession.Token(userId, email, "access", "refresh"), countryConfig())
    }

    companion object {
        /** Opens the account screen from home, as the Navigator's openAccount does. */
        fun openAccount(home: Activity = AppStart.launch()): Activity {
            NavigatorImpl(home).openAccount()
            return Robolectric.buildActivity(AccountActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        }

        /** Runs the main looper until the screen shows [text] (or a while has passed); its texts. */
        fun awaitTexts(screen: Activity, text: String): List<String> {
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idle()
                screen.findViewById<RecyclerView>(R.id.account_list)?.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
                val texts = AppStart.visibleTexts(screen.window.decorView)
                if (text in texts) return texts
                Thread.sleep(50)
            }
            return AppStart.visibleTexts(screen.window.decorView)
        }

        fun click(screen: Activity, text: String) {
            val views = ArrayList<View>()
            screen.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
            val row = views.first()
            (generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
