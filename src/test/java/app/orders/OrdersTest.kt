/*
 * Tests order history and order details end to end against the stub server. Orders are placed on
 * the server for the current user's id and for another customer. The history screen is opened
 * through the app's navigator, a row opens the details and a details line opens its product page.
 * A second test opens the details of an order held for another customer and expects the server's
 * message in a dialog. Started screens are built by hand from their recorded intents, and the
 * helpers poll the main looper until the wanted text appears.
 */
package app.orders

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.order.detail.view.OrderDetailsActivity
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.DeliveryAddress
import stubs.server.ShopServer
import user.GetUser

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    private val server = ShopServer()
    /**
     * This address is shared by all placed orders; its first and last names form the customer text
     * checked on the history row.
     */
    private val ann = DeliveryAddress("Ann", "Smith", "1 High Street", "London", "N1 1AA")

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun orderHistoryListsTheServersOrdersAndOneOpensWithItsLinesALineItsProduct() {
        server.start()
        val home = AppStart.launch()
        // GetUser, resolved from Koin, gives the app's current user id, so this order belongs to
        // the user the app shows.
        val userId = KoinJavaComponent.get<GetUser>(GetUser::class.java)().userId
        // In each triple, the first number is the product id, as the product page opened from the
        // first line shows. The last number is the quantity, as the "2 x" line shows.
        val order = server.orders.place(1, userId, "2026-12-01T10:00:00", listOf(Triple(101, 1011, 2), Triple(202, 2022, 1)), ann, 4.99)
        // This order belongs to another customer, so the history must leave it out.
        server.orders.place(1, "another-customer", "2026-12-02T10:00:00", listOf(Triple(103, 1031, 1)), ann, 4.99)

        navigator(home).openOrders()
        val history = next(home) as OrderHistoryActivity

        // Waits until the row for the user's order shows; the order number text is the order id
        // after the AF- prefix.
        val rows = awaitTexts(history, "AF-${order.id}")
        assertTrue(rows.toString(), rows.containsAll(listOf("01 Dec 2026", "Ann Smith", "£73.99")))
        // No other order number may appear, which proves the other customer's order was filtered
        // out.
        assertFalse(rows.any { it.startsWith("AF-") && it != "AF-${order.id}" })

        // The user has only one order, so the first child of the list is its row.
        history.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val details = next(history) as OrderDetailsActivity

        val lines = awaitTexts(details, "Rose bouquet 1 (Standard)")
        assertTrue(lines.toString(), lines.containsAll(listOf("Processing", "Ordered on 01 Dec 2026", "2 x £21.00", "Tulip bouquet 2 (Deluxe)", "£73.99")))

        // The first child of the details list opens product 101's page, and the id travels as a
        // string extra.
        details.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val product = shadowOf(details).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals("101", product.getStringExtra(ProductDetailActivity.EXTRA_PRODUCT_ID))
    }

    @Test
    fun anOrderTheServerDoesntHoldShowsItsMessage() {
        server.start()
        val home = AppStart.launch()
        val other = server.orders.place(1, "another-customer", "2026-12-01T10:00:00", listOf(Triple(101, 1011, 1)), ann, 4.99)
        // Only the order's id, number and date come from the server's order; the rest is empty or
        // zero. The message checked below therefore comes from the server's answer.
        val noAddress = address.Address(null, null, null, null, null)

        navigator(home).goToOrderDetails(orders.Order(other.id.toString(), "AF-${other.id}", other.date,
            orders.Customer(null, null), noAddress, noAddress, null, null, emptyList(), 0f, 0f, 0f, 0f, null, null))
        next(home)
        // Polls up to 100 times until a dialog appears, idling and sleeping 50 ms on each round.
        repeat(100) { if (ShadowDialog.getLatestDialog() == null) idle() }

        assertEquals("No such order", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /**
     * The Navigator is resolved from Koin with the activity as its parameter, so it starts screens
     * from that activity.
     */
    private fun navigator(activity: Activity) = KoinJavaComponent.get<Navigator>(Navigator::class.java, null) { parametersOf(activity) }

    /**
     * Robolectric records started intents without launching them. This helper builds and sets up
     * the next activity from the last recorded intent, reading its class from the intent's
     * component.
     */
    private fun next(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep lets work on other threads, such as server calls, finish before the next idle
        // delivers its results.
        Thread.sleep(50)
    }

    /** The screen's texts once it shows [text] (or after its loading, for null). */
    private fun awaitTexts(activity: Activity, text: String?): List<String> {
        // Runs up to 100 rounds of about 50 ms each. If the text never appears, the last texts are
        // still returned, so the caller's assertion message shows what the screen held.
        repeat(100) {
            idle()
            val texts = AppStart.visibleTexts(activity.window.decorView)
            if (text != null && text in texts) return texts
        }
        return AppStart.visibleTexts(activity.window.decorView)
    }
}
