/*
 * Runs checkout end to end against a local stub shop server. The cart's checkout button, or the
 * navigator, opens a web screen, and its web view loads the server's checkout page with the user
 * id as a header. The tests stand in for the page's script by posting JSON events to the web
 * view's JavaScript interface. They then check the confirmation the app draws, and the orders and
 * cart the server keeps. Robolectric loads no real pages, so page finishes, history entries and
 * the page's own event are driven by hand, always after settle has let background calls end.
 */
package app.checkout

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import app.session.UserSession
import app.start.AppStart
import cart.SessionStore
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.webview.screen.ui.AfWebScreenActivity
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.checkout.cart.ui.PoqCheckoutPanelView
import country.GetCurrentCountryConfig
import fw.PdpEventSource
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ShopServer
import user.GetUser

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    private val server = ShopServer()
    private lateinit var session: String

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Starts the app with a rose bouquet in the cart, opens the cart and presses its checkout button. */
    private fun checkoutFromTheCart(): Activity {
        val home = AppStart.launch()
        session = GlobalContext.get().get<GetUser>()().userId
        // Two of the same line, so a completed order should hold a quantity of 2.
        server.cart.add(session, 101, 1011, 2)
        return open(pressCheckout(home))
    }

    /** Opens the cart from [home] as the Bag item does and presses its checkout button; the cart. */
    private fun pressCheckout(home: Activity): Activity {
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openCart()
        val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(cart)
        // Picks the one Button that has the checkout panel among its ancestors; single fails if
        // there are none or several.
        buttons(cart.window.decorView).single { button -> generateSequence(button.parent) { it.parent }.any { it is PoqCheckoutPanelView } }.performClick()
        settle(cart)
        return cart
    }

    /**
     * Builds the web checkout screen from the last intent that from started, then lets it settle.
     */
    private fun open(from: Activity): Activity =
        Robolectric.buildActivity(AfWebScreenActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { settle(it) }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Same wait as in the cart tests: about 1.5 s of idling, with a layout each round so the web
     * screen's views exist.
     */
    private fun settle(activity: Activity) = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        activity.window.decorView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    private fun webView(activity: Activity) = activity.findViewById<WebView>(R.id.web_view)

    /** Posts [event] to the app's JavaScript interface, as the checkout page's script does. */
    private fun pagePosts(activity: Activity, event: String) {
        (shadowOf(webView(activity)).getJavascriptInterface("WebCheckout") as PdpEventSource).postMessage(event)
        // The app handles posted events by way of the main thread, so the screen settles before
        // anything is checked.
        settle(activity)
    }

    @Test
    fun theCartsCheckoutOpensTheServersCheckoutPageWithItsScript() {
        val checkout = checkoutFromTheCart()
        val page = shadowOf(webView(checkout))

        // The page is served by the local stub server, with the user identified by header rather
        // than in the URL.
        assertEquals("http://127.0.0.1:8080/checkout", page.lastLoadedUrl)
        assertEquals(session, page.lastAdditionalHttpHeaders["X-User-Id"])
        // Robolectric never finishes loading a page, so the test calls onPageFinished itself to
        // trigger the script injection.
        page.webViewClient.onPageFinished(webView(checkout), page.lastLoadedUrl)
        // The script is loaded through a javascript: URL whose path holds the country code and the
        // user id.
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("javascript:") && "http://127.0.0.1:8080/checkout/assets/uk/$session/script.js" in page.lastLoadedUrl)
    }

    @Test
    fun thePagesCompletedOrderShowsTheConfirmationAndTurnsTheCartIntoAnOrder() {
        val checkout = checkoutFromTheCart()
        // the page has gone on to a second page
        shadowOf(webView(checkout)).apply { pushEntryToHistory("http://127.0.0.1:8080/checkout"); pushEntryToHistory("http://127.0.0.1:8080/checkout/payment") }

        // A completed event carries the order id, a summary with total and delivery, and the lines
        // bought.
        pagePosts(checkout, """{"name":"completed","data":{"orderId":"WEB-7","summary":{"total":"42.00","delivery":"0.00"},"items":[{"id":"RB-1","quantity":2,"description":"Rose bouquet 1","price":21.0}]}}""")

        val texts = AppStart.visibleTexts(checkout.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Thank you for your order", "Order WEB-7", "Total 42.00")))
        // Completion makes the server turn the cart into an order: the cart is empty and a single
        // order holds the two items.
        assertTrue(server.cart.linesOf(session).isEmpty())
        assertEquals(listOf(2), server.orders.orders.single { it.userId == session }.lines.map { it.quantity })
        // back on the confirmation closes the screen, whatever pages the checkout went through
        checkout.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        // Back ends the screen even though the web view has earlier history entries it could go
        // back to.
        assertTrue(checkout.isFinishing)
    }

    @Test
    fun aCompletionTheServerRefusesShowsItsMessageOnTheConfirmation() {
        val checkout = checkoutFromTheCart()
        // Emptying the server cart before completion makes the server refuse to create the order.
        server.cart.clear(session)

        pagePosts(checkout, """{"name":"completed","data":{"orderId":"WEB-8","summary":{"total":"42.00","delivery":"0.00"},"items":[]}}""")

        val texts = AppStart.visibleTexts(checkout.window.decorView)
        // The confirmation still shows, with the server's refusal message in place of the total.
        assertTrue(texts.toString(), texts.containsAll(listOf("Thank you for your order", "Order WEB-8", "Your basket is empty")))
        assertTrue(server.orders.orders.none { it.userId == session })
    }

    /** The event the page's Place order button posts, the page loaded as the web view loads it (with its headers). */
    private fun pageEvent(activity: Activity): String {
        val page = shadowOf(webView(activity))
        // The page is fetched with the same headers the web view sent, so the server builds the
        // same user's page.
        val request = okhttp3.Request.Builder().url(page.lastLoadedUrl).apply { page.lastAdditionalHttpHeaders.orEmpty().forEach { (k, v) -> header(k, v) } }
        val html = okhttp3.OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        // The event JSON sits in the button's inline handler, between "JSON.stringify(" and
        // "))'>".
        return html.substringAfter("JSON.stringify(").substringBefore("))'>")
    }

    @Test
    fun theHistorysOrderIsThePagesWithItsOrderIdVoucherDiscountDeliveryAndTheCustomersAddress() {
        val home = AppStart.launch()
        session = GlobalContext.get().get<GetUser>()().userId
        // Binding the session to the server's first customer makes the order carry that customer's
        // name and address.
        server.account.sessions[session] = server.account.customers.first()
        server.cart.add(session, 109, 1092)
        server.cart.vouchers[session] = mutableListOf("SPRING10")
        val navigator = GlobalContext.get().get<Navigator> { parametersOf(home) }
        // Opens checkout straight from the navigator, skipping the cart.
        navigator.openCheckout()
        val checkout = open(home)

        pagePosts(checkout, pageEvent(checkout))
        // The order id is whatever the page's event gave, read back from the confirmation's "Order
        // …" text.
        val orderId = AppStart.visibleTexts(checkout.window.decorView).single { it.startsWith("Order ") }.removePrefix("Order ")

        navigator.openOrders()
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(history)
        val rows = AppStart.visibleTexts(history.window.decorView)
        // £40.09 is the £39.00 line, less the 10% voucher (£3.90), plus £4.99 delivery.
        assertTrue(rows.toString(), rows.containsAll(listOf(orderId, "Jane Doe", "£40.09")))
        history.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
        settle(details)
        val lines = AppStart.visibleTexts(details.window.decorView)
        assertTrue(lines.toString(), lines.containsAll(listOf("Rose bouquet 9 (Deluxe)", "-£3.90", "£4.99", "£40.09")))
    }

    @Test
    fun aFailedPaymentShowsThePagesMessage() {
        val checkout = checkoutFromTheCart()

        pagePosts(checkout, """{"name":"error","data":{"message":"Your card was declined"}}""")

        assertTrue("Your card was declined" in AppStart.visibleTexts(checkout.window.decorView))
        // A failed payment shows the page's message and leaves the cart's one line in place.
        assertEquals(1, server.cart.linesOf(session).size)
    }

    @Test
    fun aSignedInCustomersCheckoutOfAnEmptyCartShowsTheServersRefusal() {
        val home = AppStart.launch()
        val store = GlobalContext.get().get<SessionStore>()
        val country = GlobalContext.get().get<GetCurrentCountryConfig>()()
        // Saving a token session with the same user id makes the app treat the user as signed in;
        // the server cart is empty.
        store.save(UserSession.NamedSession.Token(store.get(country).userId, "jane@example.com", "access", "refresh"), country)

        GlobalContext.get().get<Navigator> { parametersOf(home) }.openCheckout()
        val refused = open(home)
        assertTrue("Your basket is empty" in AppStart.visibleTexts(refused.window.decorView))
    }

    @Test
    fun aCustomerSignedInOnTheLoginFormChecksOutFromTheBagOnThePageOfTheServersToken() {
        val home = AppStart.launch()
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openAccount()
        // The account screen is whatever the navigator started, built by next.
        val account = next(home)
        click(account, "Sign in")
        val login = next(account)
        val fields = mapOf("Email" to "jane@example.com", "Password" to "Secret123")
        // Fields are found by their hint and filled with the matching value.
        views(login.window.decorView).filterIsInstance<TextInputLayout>().filter { it.hint in fields }.forEach { it.editText!!.setText(fields[it.hint]) }
        click(login, "Log in")
        settle(login)
        // A successful login closes the login screen.
        assertTrue(login.isFinishing)
        // The user id is read after login, because the server's sign-in may change it.
        session = GlobalContext.get().get<GetUser>()().userId
        server.cart.add(session, 101, 1011)

        val cart = pressCheckout(home)
        // For a signed-in customer, checkout first shows a dialog with the bag subtotal, and it
        // goes on only after the positive button.
        val subtotal = ShadowDialog.getLatestDialog() as AlertDialog
        // One line for size 1011 at £21.00.
        assertTrue("Your bag comes to £21.00." in AppStart.visibleTexts(subtotal.window!!.decorView))
        subtotal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(cart)

        val page = shadowOf(webView(open(cart)))
        // Confirming makes the server issue exactly one checkout token, which the page URL then
        // carries.
        val token = server.checkout.tokens.keys.single()
        assertEquals("http://127.0.0.1:8080/checkout?token=$token", page.lastLoadedUrl)
        // The server ties the token to the signed-in user's id.
        assertEquals(session, server.checkout.tokens[token])
    }

    /** Opens the screen that [from] started, as the app does. */
    private fun next(from: Activity): Activity {
        // The class to build is read from the started intent's component, so any screen can be
        // opened this way.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { settle(it) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Clicks the view showing [text], or the nearest of its parents that takes clicks. */
    private fun click(screen: Activity, text: String) {
        // Only a shown TextView whose full text matches counts; first throws if none does.
        val shown = views(screen.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown }
        (generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: shown).performClick()
        // A click may start screens or server calls, so the screen settles afterwards.
        settle(screen)
    }
}
