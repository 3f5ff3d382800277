/*
 * Drives the account screens end to end under Robolectric against a stub shop server. Each test
 * launches the app and opens screens from the intents that earlier screens started. It types into
 * fields found by hint, clicks by visible text and polls the main looper until the expected texts
 * appear. Results are checked on the screens, in the started activities, in the app's session
 * store and in the server's customer records. Every screen opened is kept in a shared list and
 * destroyed after each test, before the server stops.
 */
package app.account

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import app.start.AppStart
import cart.SessionStore
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.account.subscriptions.manager.AfSubscriptionsManagerActivity
import com.obvador.app.platform.presentation.account.view.EditProfileActivity
import com.obvador.app.platform.presentation.account.view.LoginActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.app.platform.presentation.splash.view.SplashActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server and customer data.
     */
    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() {
        // The list sits in the companion object and outlives instances, so it must be emptied here
        // or the next test would destroy stale screens.
        screens.forEach { it.destroy() }
        screens.clear()
        server.shutdown()
    }

    @Test
    fun aGuestSeesTheSignInEntries() {
        // A guest is the default state, because no session is signed in before this call.
        val screen = openAccount()

        val texts = awaitTexts(screen, "Sign in")
        assertTrue(texts.containsAll(listOf("Sign in", "Sign up", "Country")))
        // Sign out must be absent as well as the guest rows present, so a screen showing both
        // kinds of rows fails.
        assertFalse("Sign out" in texts)
    }

    @Test
    fun aSignedInUserSeesTheProfileRowsWhichOpenTheirScreensAndSignsOut() {
        val home = AppStart.launch()
        // The session is written before the account screen opens, so the screen reads a signed-in
        // user from the start.
        signIn(server.account.customers.first().email)
        val screen = openAccount(home)

        // Waits for the first customer's name, which shows once the profile has loaded.
        val texts = awaitTexts(screen, "Jane Doe")
        assertTrue(texts.containsAll(listOf("jane@example.com", "Orders", "Addresses", "Subscriptions", "Sign out")))
        assertFalse("Sign in" in texts)

        // nextStartedActivity takes the latest started intent off the queue, so each click is
        // checked against its own screen.
        click(screen, "Orders")
        assertEquals(OrderHistoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        click(screen, "Subscriptions")
        assertEquals(AfSubscriptionsManagerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        click(screen, "Jane Doe")
        assertEquals(EditProfileActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        click(screen, "Sign out")
        assertTrue("Sign in" in awaitTexts(screen, "Sign in"))
        // After sign-out the store holds an AuthSession, not a named one.
        assertTrue(store().get(countryConfig()) is UserSession.AuthSession)
    }

    @Test
    fun loginWithTheHeldUserShowsTheProfileRows() {
        val account = openAccount()
        awaitTexts(account, "Sign in")
        click(account, "Sign in")
        // The login screen is built from the intent the account screen started.
        val login = open(shadowOf(account).nextStartedActivity)

        type(login, "Email", "jane@example.com")
        type(login, "Password", "Secret123")
        click(login, "Log in")
        // The returned texts are unused; the call only drives the looper so the login response is
        // handled.
        awaitTexts(login, "")

        assertTrue(login.isFinishing)
        assertTrue(awaitTexts(account, "Jane Doe").containsAll(listOf("jane@example.com", "Orders", "Sign out")))
        // The named session must carry the typed email as its username.
        assertEquals("jane@example.com", (store().get(countryConfig()) as UserSession.NamedSession).username)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAnEmptyFieldTheFormsMessage() {
        val login = openLogin()

        type(login, "Email", "jane@example.com")
        click(login, "Log in")
        // With the password left empty, the form's required message is expected before anything
        // else.
        val required = login.getString(R.string.input_form_error_required)
        assertTrue(required in awaitTexts(login, required))

        type(login, "Password", "wrong")
        click(login, "Log in")
        // A wrong password must show the server's own message and keep the login screen open.
        assertTrue("The email or password is incorrect" in awaitTexts(login, "The email or password is incorrect"))
        assertFalse(login.isFinishing)
        // A refused login leaves the stored session as it was.
        assertTrue(store().get(countryConfig()) is UserSession.AuthSession)
    }

    @Test
    fun registerReturnsToTheAccountScreenSignedInThenLogin() {
        val account = openAccount()
        awaitTexts(account, "Sign in")
        click(account, "Sign in")
        val login = open(shadowOf(account).nextStartedActivity)
        click(login, "Register")
        // The request is kept so that register's result can be handed back to login below.
        val request = shadowOf(login).nextStartedActivity
        val register = open(request)
        fillRegisterForm(register, "rose@example.com", "Petal123", "Petal123")
        click(register, "Create account")
        awaitTexts(register, "")

        assertTrue(register.isFinishing)
        // Robolectric does not deliver activity results by itself, so register's result code and
        // intent are passed to login by hand. Login must then finish.
        shadowOf(login).receiveResult(request, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        assertTrue(login.isFinishing)
        assertTrue(awaitTexts(account, "Rose Bloom").containsAll(listOf("rose@example.com", "Sign out")))
        // The server must hold the new customer with the first name the form sent.
        assertEquals("Rose", server.account.customers.first { it.email == "rose@example.com" }.firstName)
        assertEquals("rose@example.com", (store().get(countryConfig()) as UserSession.NamedSession).username)

        // A second login with the new account's email and password checks that the server stored
        // the password too.
        val again = open(LoginActivity.createIntent(register))
        type(again, "Email", "rose@example.com")
        type(again, "Password", "Petal123")
        click(again, "Log in")
        awaitTexts(again, "")
        assertTrue(again.isFinishing)
    }

    @Test
    fun registerRefusesATakenEmailDifferentPasswordsAndAnEmptyField() {
        val register = openRegister()
        // The count is taken first, so the last check proves that no refused attempt added a
        // customer.
        val customers = server.account.customers.size

        // An empty email must be refused with the required message.
        fillRegisterForm(register, "", "Petal123", "Petal123")
        click(register, "Create account")
        // Read straight after the click, so the message must appear within the looper run that
        // click performs.
        assertTrue(register.getString(R.string.input_form_error_required) in AppStart.visibleTexts(register.window.decorView))

        fillRegisterForm(register, "jane@example.com", "Petal123", "Other123")
        click(register, "Create account")
        // Two different passwords must be refused before any request about the email.
        assertTrue(register.getString(R.string.input_form_error_passwords_differ) in AppStart.visibleTexts(register.window.decorView))

        fillRegisterForm(register, "jane@example.com", "Petal123", "Petal123")
        click(register, "Create account")
        // An email already held by a customer gets the server's message, and the screen stays
        // open.
        assertTrue("An account with this email already exists" in awaitTexts(register, "An account with this email already exists"))
        assertFalse(register.isFinishing)
        assertEquals(customers, server.account.customers.size)
    }

    @Test
    fun editProfileSavesANewNameAndRefusesAnInvalidPhone() {
        val home = AppStart.launch()
        signIn("jane@example.com")
        val account = openAccount(home)
        awaitTexts(account, "Edit profile")
        click(account, "Edit profile")
        val edit = open(shadowOf(account).nextStartedActivity)
        // Waits for the first name to appear, which means the profile has loaded, and then checks
        // that no load error shows.
        awaitTexts(edit, "Jane")
        assertFalse(edit.getString(R.string.message_get_profile_error) in AppStart.visibleTexts(edit.window.decorView))

        // An invalid phone number is typed together with a valid new name. The invalid-field
        // message must show, and the server must keep the old name, so nothing is saved in part.
        type(edit, "Phone number", "12ab")
        type(edit, "First name", "Janet")
        click(edit, "Submit")
        assertTrue(edit.getString(R.string.input_form_error_invalid) in AppStart.visibleTexts(edit.window.decorView))
        assertEquals("Jane", server.account.customers.first().firstName)

        // With a valid phone the same submit saves both the new first name and the phone number.
        type(edit, "Phone number", "07700 900456")
        click(edit, "Submit")
        assertTrue(edit.getString(R.string.edit_profile_success_message) in awaitTexts(edit, edit.getString(R.string.edit_profile_success_message)))
        assertEquals("Janet", server.account.customers.first().firstName)
        assertEquals("07700 900456", server.account.customers.first().phone)
    }

    private fun openRegister(): Activity {
        val login = openLogin()
        click(login, "Register")
        return open(shadowOf(login).nextStartedActivity)
    }

    /**
     * Every field is typed on each call, so a later call fully overwrites the earlier values; the
     * names are always the same fixed ones.
     */
    private fun fillRegisterForm(register: Activity, email: String, password: String, retyped: String) {
        type(register, "First name", "Rose")
        type(register, "Last name", "Bloom")
        type(register, "Email", email)
        type(register, "Password", password)
        type(register, "Retype password", retyped)
    }

    @Test
    fun aCountryChangeRestartsAtTheSplashWithTheNewCountry() {
        val account = openAccount()
        awaitTexts(account, "Country")
        click(account, "Country")
        val countries = open(shadowOf(account).nextStartedActivity)
        // The country list must be shown before a choice is made from it.
        assertTrue("United Kingdom" in AppStart.visibleTexts(countries.window.decorView))

        click(countries, "Ireland")

        // Choosing a country restarts the app at the splash screen and switches the current
        // country config to IE.
        assertEquals(SplashActivity::class.java.name, shadowOf(countries).nextStartedActivity.component!!.className)
        assertEquals("IE", countryConfig().countryCode)
    }

    @Test
    fun anAddressAddedShowsInTheListAndOneDeletedGoes() {
        val book = openAddressBook()
        // The book starts with the first customer's two stored addresses.
        assertTrue(awaitAddresses(book) { "2 Tulip Road" in it }.any { "1 Rose Street" in it })

        click(book, "Add address")
        val form = open(shadowOf(book).nextStartedActivity)
        mapOf("Address name" to "Shop", "First name" to "Jane", "Last name" to "Doe", "Address" to "3 Lily Lane", "Postcode" to "LS1 1AA")
            .forEach { (hint, text) -> type(form, hint, text) }
        click(form, "Country")
        // Picks the dialog's second entry, which the later check expects to be IE.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        click(form, "Save address")
        // Saving without a city must show the required message and leave the server with two
        // addresses.
        assertTrue(form.getString(R.string.input_form_error_required) in AppStart.visibleTexts(form.window.decorView))
        assertEquals(2, addresses().size)

        type(form, "City", "Leeds")
        click(form, "Save address")
        // The predicate ignores the text and waits only for the form to finish after its save.
        awaitAddresses(form) { form.isFinishing }
        assertEquals(listOf("Leeds", "IE"), addresses().single { it["address1"] == "3 Lily Lane" }.let { listOf(it["city"], it["countryId"]) })

        // The book's controller is found by identity and put through pause, stop, restart and
        // resume, the lifecycle a return to it runs, so it reloads its list.
        screens.first { it.get() === book }.pause().stop().restart().resume()
        assertTrue(awaitAddresses(book) { "3 Lily Lane" in it }.any { "1 Rose Street" in it })
        // The delete button lives in the row that holds the address text.
        addressRow(book, "1 Rose Street").findViewById<View>(R.id.delete_address).performClick()
        assertTrue(awaitAddresses(book) { "1 Rose Street" !in it }.any { "3 Lily Lane" in it })
        assertTrue(addresses().none { it["address1"] == "1 Rose Street" })
    }

    @Test
    fun anAddressEditedIsSavedUnderItsId() {
        val book = openAddressBook()
        awaitAddresses(book) { "2 Tulip Road" in it }
        addressRow(book, "2 Tulip Road").performClick()
        val form = open(shadowOf(book).nextStartedActivity)
        assertTrue("2 Tulip Road" in awaitAddresses(form) { "2 Tulip Road" in it })

        type(form, "City", "Bristol")
        click(form, "Save address")
        awaitAddresses(form) { form.isFinishing }
        // An edit keeps the ids 1 and 2, so saving an edited address must not create a new record.
        assertEquals(listOf(1, 2), addresses().map { (it["id"] as Number).toInt() }.sorted())
        assertEquals("Bristol", addresses().single { it["address1"] == "2 Tulip Road" }["city"])
    }

    /** Home, Account, then the account screen's Addresses row, as a signed-in user. */
    private fun openAddressBook(): Activity {
        val home = AppStart.launch()
        signIn("jane@example.com")
        val account = openAccount(home)
        awaitTexts(account, "Addresses")
        click(account, "Addresses")
        return open(shadowOf(account).nextStartedActivity)
    }

    /**
     * Reads the first customer's addresses straight from the stub server; the other tests sign in
     * as that customer.
     */
    private fun addresses() = server.account.customers.first().addresses

    private fun addressRow(book: Activity, text: String): View {
        val views = ArrayList<View>()
        book.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        // Assumes the text view sits directly inside the row view.
        return views.first().parent as View
    }

    /** Runs the main looper until [done] holds for the screen's texts (or a while has passed); its texts. */
    private fun awaitAddresses(screen: Activity, done: (String) -> Boolean): List<String> {
        // At most 60 tries with a 50 ms sleep each, so it gives up after about 3 seconds and
        // returns whatever texts are shown.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            // Measuring and laying out the list makes it bind its rows, so their texts can be
            // found.
            screen.findViewById<RecyclerView>(R.id.address_list)?.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
            val texts = AppStart.visibleTexts(screen.window.decorView)
            // The texts are joined with newlines, so a predicate can look for a substring anywhere
            // on the screen.
            if (done(texts.joinToString("\n"))) return texts
            Thread.sleep(50)
        }
        return AppStart.visibleTexts(screen.window.decorView)
    }

    private fun openLogin(): Activity {
        val account = openAccount()
        awaitTexts(account, "Sign in")
        click(account, "Sign in")
        return open(shadowOf(account).nextStartedActivity)
    }

    /** Types [text] into the form's field whose hint is [hint]. */
    private fun type(screen: Activity, hint: String, text: String) {
        // Walks the views level by level: each step takes the children of the previous level's
        // groups, and an empty level ends the walk. It then takes the first TextInputLayout with
        // that hint and throws if there is none.
        val field = generateSequence(listOf(screen.window.decorView)) { views -> views.filterIsInstance<android.view.ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().filterIsInstance<com.google.android.material.textfield.TextInputLayout>().first { it.hint == hint }
        field.editText!!.setText(text)
    }

    /**
     * Both are resolved from the running Koin graph on every call, so they see the app's current
     * instances.
     */
    private fun store() = GlobalContext.get().get<SessionStore>()
    private fun countryConfig() = GlobalContext.get().get<GetCurrentCountryConfig>()()

    /** The server's session for this device, and the named session the app keeps after a login. */
    private fun signIn(email: String) {
        // The server's session is keyed by the user id already in the app's store, so the app and
        // the server agree on who is signed in.
        val userId = store().get(countryConfig()).userId
        server.account.sessions[userId] = server.account.customers.first { it.email == email }
        // Saves a named token session under the same user id, with fixed token strings.
        store().save(UserSession.NamedSession.Token(userId, email, "access", "refresh"), countryConfig())
    }

    companion object {
        /** The screens opened, destroyed after each test (their view models' requests end with them). */
        val screens = ArrayList<ActivityController<*>>()

        /** Opens the account screen from home, as the Navigator's openAccount does. */
        fun openAccount(home: Activity = AppStart.launch()): Activity {
            // The navigator starts the intent on home, and open then builds the activity it names.
            NavigatorImpl(home).openAccount()
            return open(shadowOf(home).nextStartedActivity)
        }

        /** Opens the screen [intent] names, as the activity that started it does. */
        fun open(intent: android.content.Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() runs create, start and resume and makes the activity visible. The controller
            // is recorded for teardown.
            return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
        }

        /** Runs the main looper until the screen shows [text] (or a while has passed); its texts. */
        fun awaitTexts(screen: Activity, text: String): List<String> {
            // Same polling as awaitAddresses, except it needs an exact visible text and lays out
            // the account list.
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idle()
                screen.findViewById<RecyclerView>(R.id.account_list)?.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
                val texts = AppStart.visibleTexts(screen.window.decorView)
                // Needs an exact match among the visible texts, not a substring.
                if (text in texts) return texts
                Thread.sleep(50)
            }
            return AppStart.visibleTexts(screen.window.decorView)
        }

        fun click(screen: Activity, text: String) {
            val views = ArrayList<View>()
            // findViewsWithText matches any view whose text contains the given text, ignoring
            // case, and the first match is used.
            screen.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
            val row = views.first()
            (generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
            // Idling after the click runs the work the click posted before the caller goes on.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
