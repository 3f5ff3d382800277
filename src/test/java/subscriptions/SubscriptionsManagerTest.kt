/*
 * Drives the subscriptions manager against a local stub shop server, which is started before each
 * test and shut down after it. Each test launches the app, signs a customer in by tying the
 * device's user id to that customer in the server's session map, and opens the manager from the
 * intent the navigator fires. The server answers on background threads, so waits alternate idling
 * the main looper with real sleeps until a text shows or the server's state changes. Tests check
 * both what the screen shows and what the server recorded: skips, activation, edits, vouchers and
 * a web checkout that posts events to the app's JavaScript interface.
 */
package subscriptions

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.ListView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import com.google.android.material.tabs.TabLayout
import com.obvador.app.client.presentation.account.subscriptions.manager.AfSubscriptionsManagerActivity
import navigation.NavigatorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.Customer
import stubs.server.ShopServer
import org.koin.core.context.GlobalContext
import user.GetUser
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.zenvovo.ui.AfSubscriptionZenvoVoActivity
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
import fw.PdpEventSource

@RunWith(RobolectricTestRunner::class)
class SubscriptionsManagerTest {

    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Signs the customer of [email] in on the device, as the server's login does. */
    private fun signIn(email: String = "jane@example.com") {
        // Looks up the device's current user id through GetUser from the global Koin context. The
        // tests call this only after AppStart.launch. first throws if no customer has the email,
        // which is why another customer must be added before opening the manager for them.
        server.account.sessions[GlobalContext.get().get<GetUser>()().userId] = server.account.customers.first { it.email == email }
    }

    /** Starts the app, signs [email] in, then opens the subscriptions manager from home as the navigator does. */
    private fun openManager(email: String = "jane@example.com"): Activity {
        val home = AppStart.launch()
        signIn(email)
        // Robolectric records the started intent instead of running it. The manager is then built
        // from that intent, and setup takes it through create, start and resume.
        NavigatorImpl(home).openSubscriptionsManager(home)
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(AfSubscriptionsManagerActivity::class.java, intent).setup().get()
    }

    /**
     * All visible texts under the window's decor view, collected by AppStart.visibleTexts.
     */
    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /** Runs the main looper until the screen shows [text] (the server's answers come from background threads). */
    private fun awaitText(activity: Activity, text: String): List<String> {
        // Up to 100 rounds, each advancing the looper clock 50 ms and sleeping 50 ms of real time,
        // so roughly five seconds in all. The texts are returned at the first round where any of
        // them contains the text as a substring.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (texts(activity).any { it.contains(text) }) return texts(activity)
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts(activity)}")
    }

    @Test
    fun theTabsShowTheCustomersSubscriptionsAndDeliveries() {
        val manager = openManager()

        val shown = awaitText(manager, "Seasonal bouquet")
        // containsAll needs exact matches, while the count makes sure the first subscription
        // appears only once.
        assertTrue(shown.toString(), shown.containsAll(listOf("Hello Jane", "1 active subscription", "Active", "£30.00")))
        assertEquals(shown.toString(), 1, shown.count { it == "Seasonal bouquet" })
        // The last row may not be laid out yet, so the list is scrolled there before the Cancelled
        // subscription's texts are looked for.
        scrollToEnd(manager.findViewById(R.id.subscriptions_recycler_view))
        assertTrue(awaitText(manager, "Rose subscription").contains("Cancelled"))

        // Tab 1 lists deliveries, grouped under a month heading that is waited for before a day is
        // checked.
        manager.findViewById<TabLayout>(R.id.subscriptions_deliveries_tabs).getTabAt(1)!!.select()
        val deliveries = awaitText(manager, "December 2026")
        assertTrue(deliveries.toString(), deliveries.any { it.contains("Friday 18th December") })
    }

    /** Scrolls [list] to its last row. */
    private fun scrollToEnd(list: RecyclerView) {
        // Scrolls to the last adapter position, then idles so the layout runs and that row becomes
        // a child of the list.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map(list::getChildAt).first { AppStart.visibleTexts(it).any { t -> t.contains(text) } }

    @Test
    fun aSkippedDeliveryShowsAsSkipped() {
        val manager = openManager()
        awaitText(manager, "Seasonal bouquet")
        manager.findViewById<TabLayout>(R.id.subscriptions_deliveries_tabs).getTabAt(1)!!.select()
        awaitText(manager, "Friday 18th December")

        val deliveries = manager.findViewById<RecyclerView>(R.id.subscription_delivery_recycler_view)
        // The delivery's skip button asks for confirmation, and the dialog's positive button
        // confirms it.
        row(deliveries, "Friday 18th December").findViewById<View>(R.id.delivery_content_skip_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls for up to 100 rounds, idling and sleeping while the row's skip button still shows.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (row(deliveries, "Friday 18th December").findViewById<View>(R.id.delivery_content_skip_button).visibility != View.VISIBLE) return@repeat
            Thread.sleep(50)
        }

        // Charge 7001 is expected behind the 18th December row, and the server marks it skipped.
        assertTrue(server.subscriptions.charges.first { it.id == 7001L }.skipped)
        // The skipped row's button becomes INVISIBLE rather than GONE, while the next week's
        // delivery keeps its button.
        assertEquals(View.INVISIBLE, row(deliveries, "Friday 18th December").findViewById<View>(R.id.delivery_content_skip_button).visibility)
        assertEquals(View.VISIBLE, row(deliveries, "Friday 25th December").findViewById<View>(R.id.delivery_content_skip_button).visibility)
    }

    @Test
    fun aPausedSubscriptionIsActivated() {
        val manager = openManager()
        awaitText(manager, "Seasonal bouquet")
        val subscriptions = manager.findViewById<RecyclerView>(R.id.subscriptions_recycler_view)
        scrollToEnd(subscriptions)
        awaitText(manager, "Rose subscription")
        // The Rose subscription row, at the end of the list, carries an activate button.
        row(subscriptions, "Rose subscription").findViewById<View>(R.id.subscription_content_activate_button).performClick()

        // The header count rises to two, and the server's record 502 turns ACTIVE.
        awaitText(manager, "2 active subscriptions")
        assertEquals("ACTIVE", server.subscriptions.subscriptions.first { it.id == 502L }.status)
    }

    @Test
    fun withNoSubscriptionTheStartStateShows() {
        // Both lists are emptied before the manager opens, so its first fetch finds nothing.
        server.subscriptions.subscriptions.clear()
        server.subscriptions.charges.clear()

        val manager = openManager()

        awaitText(manager, "no active subscriptions")
        awaitText(manager, "Start subscription")
    }

    @Test
    fun anotherCustomerSeesTheirOwnStartStateNotJanesSubscriptions() {
        // A second customer with no subscriptions or charges of their own.
        server.account.customers += Customer("rose@example.com", "Petal123", "Rose", "Field", null)

        val manager = openManager("rose@example.com")

        awaitText(manager, "no active subscriptions")
        // No text may mention Jane, including the greeting, or her subscription.
        assertFalse(texts(manager).toString(), texts(manager).any { "Jane" in it || "Seasonal bouquet" in it })
    }

    /** Opens the edit screen of [title] from the subscriptions tab, as its row's edit button does. */
    private fun openEdit(manager: Activity, title: String) {
        awaitText(manager, title)
        val subscriptions = manager.findViewById<RecyclerView>(R.id.subscriptions_recycler_view)
        // The edit screen is taken as loaded once its delivery address line shows.
        row(subscriptions, title).findViewById<View>(R.id.subscription_content_edit_button).performClick()
        awaitText(manager, "We will deliver to 1 Rose Street")
    }

    @Test
    fun anEditSavedShowsInTheList() {
        val manager = openManager()
        openEdit(manager, "Seasonal bouquet")

        // the third drop-down is the flower selection: pick "Letterbox flowers" from its list
        val shown = ArrayList<View>()
        // Of the views showing the current flower's name, the last one's grandparent opens the
        // drop-down.
        manager.findViewById<View>(R.id.af_edit_subscription_view).findViewsWithText(shown, "Seasonal bouquet", View.FIND_VIEWS_WITH_TEXT)
        (shown.last().parent.parent as View).performClick()
        // The drop-down's list comes from the latest popup window, and clicking position 2 picks
        // its third entry.
        val list = shadowOf(manager.application).latestPopupWindow.contentView as ListView
        list.performItemClick(null, 2, 2)
        manager.findViewById<View>(R.id.save_subscription_button).performClick()
        // The confirmation waited for here follows the save request to the server.
        awaitText(manager, "Your subscription has been updated")

        // The server's record 501 holds the new product handle, and the list reached by going back
        // shows the new name.
        assertEquals("letterbox-flowers", server.subscriptions.subscriptions.first { it.id == 501L }.productHandle)
        manager.onBackPressed()
        awaitText(manager, "Letterbox flowers")
    }

    @Test
    fun aVoucherIsAppliedAndRemovedAndAnUnknownCodeRefused() {
        val manager = openManager()
        openEdit(manager, "Seasonal bouquet")
        val code = manager.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.voucher_code_input).editText!!

        code.setText("BOGUS")
        manager.findViewById<View>(R.id.voucher_apply_button).performClick()
        // An unknown code is refused with a message that names it.
        awaitText(manager, "The code BOGUS is not valid")

        code.setText("WELCOME10")
        manager.findViewById<View>(R.id.voucher_apply_button).performClick()
        awaitText(manager, "Voucher added")
        // The applied code is stored on charge 7001 on the server.
        assertEquals("WELCOME10", server.subscriptions.charges.first { it.id == 7001L }.discountCode)

        manager.findViewById<View>(R.id.voucher_remove_button).performClick()
        // The server's state, not the snackbar: "Voucher removed" queues behind "Voucher added" and once missed the wait.
        repeat(100) {
            // Idles and sleeps only while the server still holds the code, for up to 100 rounds.
            if (server.subscriptions.charges.first { it.id == 7001L }.discountCode != null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
            }
        }
        assertEquals(null, server.subscriptions.charges.first { it.id == 7001L }.discountCode)
    }

    @Test
    fun aSubscriptionLinkOpensTheManager() {
        AppStart.launch()
        signIn()
        // After a sign-in, launching with the manager link lands directly in the manager.
        val manager = AppStart.launch("arenaflowers://subscriptionmanager")

        assertTrue(manager.toString(), manager is AfSubscriptionsManagerActivity)
        awaitText(manager, "Seasonal bouquet")
    }

    /** The subscription web checkout's web view, and the page's post of [event] to the app's JavaScript interface. */
    private fun webView(checkout: Activity) = checkout.findViewById<WebViewLayout>(R.id.web_view_layout).webView

    /** The event that the button of [plan] on the web view's page posts, the page loaded as the web view loads it (with its headers). */
    private fun pageEvent(checkout: Activity, plan: String): String {
        // Fetches the page the web view last loaded, with the same extra headers, using OkHttp on
        // the test thread.
        val page = shadowOf(webView(checkout))
        val request = okhttp3.Request.Builder().url(page.lastLoadedUrl).apply { page.lastAdditionalHttpHeaders.orEmpty().forEach { (k, v) -> header(k, v) } }
        val html = okhttp3.OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        // Takes the first button chunk whose label starts with the plan and a pound price. It
        // returns the argument written between JSON.stringify( and ))'>, which is the event that
        // button would post.
        return html.split("<button").first { ">$plan £" in it }.substringAfter("JSON.stringify(").substringBefore("))'>")
    }

    private fun pagePosts(checkout: Activity, event: String) {
        (shadowOf(webView(checkout)).getJavascriptInterface("WebCheckout") as PdpEventSource).postMessage(event)
        // A fixed wait with no condition: 40 rounds of a 50 ms looper advance and a 25 ms sleep,
        // so about one second of real time.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
    }

    @Test
    fun startingASubscriptionOpensItsWebCheckoutWhoseOrderStartsIt() {
        server.subscriptions.subscriptions.clear()
        server.subscriptions.charges.clear()
        val manager = openManager()
        awaitText(manager, "Start subscription")

        manager.findViewById<View>(R.id.subscription_start_subscription).performClick()
        // AppStart.awaitNextActivity supplies the intent that the start button fires, and the
        // checkout activity is built from it.
        val checkout = Robolectric.buildActivity(AfSubscriptionZenvoVoActivity::class.java, AppStart.awaitNextActivity(manager)).setup().get()
        // The checkout web view loads the stub server's checkout page.
        assertEquals("http://127.0.0.1:8080/subscriptions/checkout", shadowOf(webView(checkout)).lastLoadedUrl)

        pagePosts(checkout, pageEvent(checkout, "Rose subscription"))
        // The server's list was empty, so the order adds exactly one subscription: the Rose plan,
        // ACTIVE, at 35.0, for Jane.
        assertEquals(listOf(listOf("rose-subscription", "ACTIVE", 35.0, "jane@example.com")),
            server.subscriptions.subscriptions.map { listOf(it.productHandle, it.status, it.price, it.customer) })
        // The continue event closes the checkout.
        pagePosts(checkout, """{"name":"continue"}""")
        assertTrue(checkout.isFinishing)
    }

    @Test
    fun aSubscriptionCheckoutLinkOpensItsPageWhoseFailedPaymentShowsItsMessage() {
        // The url parameter is percent-encoded in the link, and the web view loads its decoded
        // address.
        val checkout = AppStart.launch("arenaflowers://subscriptioncheckout?url=http%3A%2F%2F127.0.0.1%3A8080%2Fsubscriptions%2Fcheckout")
        assertEquals("http://127.0.0.1:8080/subscriptions/checkout", shadowOf(webView(checkout)).lastLoadedUrl)

        pagePosts(checkout, """{"name":"error","data":{"message":"Your card was declined"}}""")

        // The failed payment adds no subscription, so the server keeps its two. The latest dialog
        // shows the page's message.
        assertEquals(2, server.subscriptions.subscriptions.size)
        assertTrue(AppStart.visibleTexts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).contains("Your card was declined"))
    }
}
