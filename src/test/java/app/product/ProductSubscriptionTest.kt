/*
 * Tests a subscription product's page and its hand-off to web checkout against the stub server. It
 * checks the plans and delivery options the page lists, that a chosen plan shows checked, and the
 * checkout address built from the chosen plan, day and frequency. It also checks the order posted
 * back from the checkout page through the web view's JavaScript interface, and the product video.
 * The checkout activity is built from the intent the page starts. Robolectric's web view records
 * loads without running a page, so the test fetches the page itself with OkHttp and posts the
 * button's message by hand.
 */
package app.product

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import android.view.TextureView
import android.webkit.WebView
import fw.PdpEventSource
import user.GetUser
import app.analytics.AnalyticsEventsSource
import app.start.AppStart
import app.video.VideoPlayerProvider
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.zenvovo.ui.AfSubscriptionZenvoVoActivity
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.view.webview.layout.ui.WebViewLayout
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
class ProductSubscriptionTest {

    private val server = ShopServer()

    /** The subscription product's plans as its page lists them: each with its price. */
    private val seasonalPlan = "Seasonal bouquet\n£30.00 a delivery"
    private val rosePlan = "Rose subscription\n£35.00 a delivery"

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Starts the app and opens [productId]'s page as a list row does (navigator.openProduct). */
    private fun openProduct(productId: String): Activity {
        val home = AppStart.launch()
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openProduct(productId, "1", null, "test", null, null)
        // also(::settle) settles the page before it is returned, so its server calls have
        // answered.
        return Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also(::settle)
    }

    /** Runs the main looper while the page's calls to the server end. */
    private fun settle(activity: Activity) = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        activity.window.decorView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    /**
     * Only shown text views match, so a hidden view with the same text is passed over.
     */
    private fun viewWithText(view: View, text: String): TextView? =
        if (view is TextView && view.isShown && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewWithText(group.getChildAt(it), text) } }

    @Test
    fun aSubscriptionProductShowsItsPlansAndDeliveryOptionsAndAChosenPlanIsChecked() {
        val page = openProduct("302")
        val texts = texts(page)
        // Every section title, both plans, the options and the start button must be among the
        // page's visible texts.
        listOf("Send me", seasonalPlan, rosePlan, "Delivered on", "Friday", "Every", "2 weeks", "Start subscription")
            .forEach { assertTrue(texts.toString(), it in texts) }

        viewWithText(page.window.decorView, rosePlan)!!.performClick()
        settle(page)

        // Clicking one plan checks it and leaves the other unchecked, so the plans act as a single
        // choice.
        assertEquals(true, (viewWithText(page.window.decorView, rosePlan) as CheckedTextView).isChecked)
        assertEquals(false, (viewWithText(page.window.decorView, seasonalPlan) as CheckedTextView).isChecked)
    }

    /** Taps [choices] in the page's subscription lists, then Start subscription; the web checkout's web view it opens. */
    private fun startSubscription(page: Activity, vararg choices: String): WebView {
        // Each choice is clicked and settled in turn; a choice text missing from the page fails at
        // the !!.
        choices.forEach { viewWithText(page.window.decorView, it)!!.performClick(); settle(page) }
        viewWithText(page.window.decorView, "Start subscription")!!.performClick()
        // The started intent must be for the web checkout activity, which is then built from that
        // intent so its web view can be read.
        val checkout = AppStart.awaitNextActivity(page)!!
        assertEquals(AfSubscriptionZenvoVoActivity::class.java.name, checkout.component!!.className)
        return Robolectric.buildActivity(AfSubscriptionZenvoVoActivity::class.java, checkout).setup().get()
            .findViewById<WebViewLayout>(R.id.web_view_layout).webView
    }

    @Test
    fun startingASubscriptionCarriesTheChosenPlanAndOptionsIntoItsCheckoutWhoseOrderStartsThem() {
        val page = openProduct("302")
        // Puts the app user's id into the server's sessions, tied to the server's first customer,
        // so the server takes the checkout as that customer's.
        server.account.sessions[GlobalContext.get().get<GetUser>()().userId] = server.account.customers.first()
        val webView = startSubscription(page, rosePlan, "Tuesday", "2 weeks")
        // the error screen's retry starts the checkout again, its order still starting the subscription once
        webView.rootView.findViewById<ErrorScreen>(R.id.web_checkout_error_screen).performClick()
        val events = GlobalContext.get().get<AnalyticsEventsSource>().eventsStream.test()
        val loaded = shadowOf(webView)
        // The plan title goes into bouquet, the frequency into personal and the day into gift,
        // each URL-encoded.
        assertEquals("http://127.0.0.1:8080/subscriptions/checkout?bouquet=Rose%20subscription&personal=2%20weeks&gift=Tuesday", loaded.lastLoadedUrl)

        // the page, as the web view loads it (with its headers), offers the chosen plan; its button posts the order to the app
        val request = okhttp3.Request.Builder().url(loaded.lastLoadedUrl).apply { loaded.lastAdditionalHttpHeaders.orEmpty().forEach { (k, v) -> header(k, v) } }
        val html = okhttp3.OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        // Splitting on the button's opening tag gives one piece more than there are buttons, so
        // this requires exactly one button.
        assertEquals(1, html.split("<button").size - 1)
        (loaded.getJavascriptInterface("WebCheckout") as PdpEventSource).postMessage(html.substringAfter("JSON.stringify(").substringBefore("))'>"))
        // Forty rounds of idling with a 25 ms sleep let the posted order reach the server.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

        // Exactly one new subscription, with the chosen title, price, frequency and day, even
        // though the checkout was started twice.
        assertEquals(listOf(listOf("Rose subscription", 35.0, "2 weeks", "Tuesday")),
            server.subscriptions.subscriptions.filter { it.id > 502 }.map { listOf(it.title, it.price, it.deliveryFrequency, it.deliveryDay) })
        // The order is tracked once in analytics.
        assertEquals(1, events.values().count { it.name == "order" })
    }

    @Test
    fun withNoPlanChosenTheCheckoutOffersEveryPlanOnTheFirstOptions() {
        // With no choices made, bouquet is empty and the frequency and day take the first option
        // of each list.
        val url = shadowOf(startSubscription(openProduct("302"))).lastLoadedUrl
        assertEquals("http://127.0.0.1:8080/subscriptions/checkout?bouquet=&personal=1%20week&gift=Tuesday", url)
    }

    @Test
    fun aProductsVideoPlaysFromItsPlayButtonAndIsTracked() {
        val page = openProduct("302")
        // The analytics stream is recorded from before the click, so the video event is caught.
        val events = GlobalContext.get().get<AnalyticsEventsSource>().eventsStream.test()
        val play = page.findViewById<View>(R.id.video_view)
        assertTrue(play.isShown)

        play.performClick()
        settle(page)

        // The player gets the video and plays it into the frame's surface (decoding is the device's part).
        assertEquals("http://127.0.0.1:8080/videos/flower-subscription.mp4", GlobalContext.get().get<VideoPlayerProvider>().getVideoData().value!!.key)
        // A TextureView appears next to the play view in the same parent, as the surface the video
        // plays into.
        assertTrue((play.parent as ViewGroup).getChildAt(1) is TextureView)
        // Exactly one product video event is recorded, labelled with the video's title.
        assertEquals(listOf("Flower subscription"), events.values().filter { it.params["action"] == "Product Video" }.map { it.params["label"] })
    }

    @Test
    fun aProductWithoutVideoShowsNoPlayButton() {
        // Product 101 has no video, so its play view is not shown.
        assertFalse(openProduct("101").findViewById<View>(R.id.video_view).isShown)
    }
}
