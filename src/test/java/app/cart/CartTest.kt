/*
 * Runs the cart screen end to end against a local stub shop server. Each test starts the app, puts
 * lines in the server's cart for the app's user id, then opens the cart through the navigator and
 * builds the started intent with Robolectric. After each interaction, settle drives the main
 * looper and lays the window out, so that network answers arrive and RecyclerView rows bind before
 * the test reads texts or finds views. Assertions check both the screen and the server's state.
 * From the totals, the line for size 1011 costs £21.00 and the line for size 2022 costs £27.00.
 */
package app.cart

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.start.AppStart
import cartitem.CartRowItem
import items.ItemAdapter
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.view.checkout.cart.ui.PoqCheckoutPanelView
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector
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
class CartTest {

    /**
     * A fresh server per test instance, started and shut down around each test, so cart, voucher
     * and stock state never leak between tests.
     */
    private val server = ShopServer()
    /**
     * Set in openCart; the tests use it to read the server's cart for the app's user.
     */
    private lateinit var session: String

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /** Starts the app, puts [lines] (product id to size id) in the user's cart, and opens the cart as the Bag item does. */
    private fun openCart(vararg lines: Pair<Int, Int>): Activity {
        val home = AppStart.launch()
        // The user id comes from the app's own dependency container, so the server lines belong to
        // the same user the app will ask about.
        session = GlobalContext.get().get<GetUser>()().userId
        // Lines are added before the cart opens, so the cart's first load already sees them.
        lines.forEach { (product, size) -> server.cart.add(session, product, size) }
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openCart()
        // The navigator only starts an intent; the test builds the activity from the intent that
        // the home screen recorded.
        val cart = Robolectric.buildActivity(CartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle(cart)
        return cart
    }

    /** Runs the main looper while the cart's calls to the server end. */
    private fun settle(activity: Activity) = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        // A RecyclerView binds no rows until it is measured and laid out, so each round forces a
        // full-screen layout.
        activity.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    private fun menu(activity: Activity, item: Int) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        // Edit and done change the cart through the server, so the screen must settle after each
        // one.
        settle(activity)
    }

    /**
     * Fails with a null error if the row at that position is not laid out or bound.
     */
    private fun row(activity: Activity, position: Int): View =
        activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

    private fun quantitySelector(view: View): QuantitySelector =
        view as? QuantitySelector ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { quantitySelector(view.getChildAt(it)) }.getOrNull() }

    private fun checkoutButton(view: View): Button? =
        view as? Button ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { checkoutButton(group.getChildAt(it)) } }

    @Test
    fun theCartShowsTheServersLinesAndTotal() {
        val cart = openCart(101 to 1011, 202 to 2022)

        val rows = (cart.findViewById<RecyclerView>(R.id.recycler_view).adapter as ItemAdapter<*, *>).currentList
        assertEquals(listOf("Rose bouquet 1 (Standard)", "Tulip bouquet 2 (Deluxe)"), rows.filterIsInstance<CartRowItem.CartItemRow>().map { it.cartItem.title })
        // £48.00 is £21.00 for the first line plus £27.00 for the second.
        assertTrue("Total £48.00" in texts(cart))
        assertEquals("Move to wishlist", row(cart, 0).findViewById<Button>(R.id.cart_item_move_to_wishlist).text)
        assertEquals("Checkout", checkoutButton(cart.findViewById<PoqCheckoutPanelView>(R.id.checkout_panel))!!.text)
    }

    @Test
    fun theLastLineDeletedShowsTheEmptyBagWhoseButtonLeadsHome() {
        val cart = openCart(101 to 1011)
        // Lines can only be deleted in edit mode; the change is sent when done is pressed.
        menu(cart, R.id.action_edit)
        row(cart, 0).findViewById<View>(R.id.cart_item_delete_image_view).performClick()
        menu(cart, R.id.action_done)

        val empty = cart.findViewById<EmptyScreen>(R.id.empty_screen)
        assertTrue(AppStart.visibleTexts(empty).containsAll(listOf("Your bag is empty", "Start shopping")))
        empty.button.performClick()
        // The empty screen's button opens the bottom navigation screen, that is, home.
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
    }

    @Test
    fun aQuantityChangedInEditModeUpdatesTheServersCartAndTheTotal() {
        val cart = openCart(101 to 1011, 202 to 2022)
        menu(cart, R.id.action_edit)

        // "+", "+", "-" on the second line, the screen settling after each tap as it does between a user's taps
        listOf(2, 2, 0).forEach { button -> quantitySelector(row(cart, 1)).getChildAt(button).performClick(); settle(cart) }
        assertEquals("2", (quantitySelector(row(cart, 1)).getChildAt(1) as TextView).text)
        menu(cart, R.id.action_done)

        // Only the second line changed; the first keeps a quantity of 1.
        assertEquals(listOf(1, 2), server.cart.linesOf(session).map { it.quantity })
        // £21.00 + 2 × £27.00 = £75.00.
        assertTrue("Total £75.00" in texts(cart))
    }

    @Test
    fun aLineDeletedInEditModeLeavesTheServersCart() {
        val cart = openCart(101 to 1011, 202 to 2022)
        menu(cart, R.id.action_edit)

        row(cart, 0).findViewById<View>(R.id.cart_item_delete_image_view).performClick()
        menu(cart, R.id.action_done)

        // Only the second line's size, 2022, is left, so the total is its £27.00.
        assertEquals(listOf(2022), server.cart.linesOf(session).map { it.size.id })
        assertTrue("Total £27.00" in texts(cart))
    }

    /** Types [code] in the voucher row's field and presses Apply. */
    private fun applyVoucher(cart: Activity, code: String) {
        val list = cart.findViewById<RecyclerView>(R.id.recycler_view)
        // The voucher row is the adapter's last item and its views exist only once bound, so the
        // list is scrolled to it first.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle(cart)
        cart.findViewById<TextInputLayout>(R.id.voucher_text_input_layout).editText!!.setText(code)
        cart.findViewById<View>(R.id.voucher_apply_button).performClick()
        settle(cart)
    }

    @Test
    fun aVoucherAppliedLowersTheTotalAndCanBeRemoved() {
        val cart = openCart(101 to 1011)

        applyVoucher(cart, "SPRING10")
        assertEquals(listOf("SPRING10"), server.cart.vouchers[session])
        // SPRING10 takes 10% off: £21.00 − £2.10 = £18.90.
        assertTrue("Total £18.90" in texts(cart))

        cart.findViewById<View>(R.id.applied_voucher_delete_button).performClick()
        settle(cart)
        // After removal the user's voucher list exists but is empty, while a refused code never
        // creates one (null).
        assertEquals(emptyList<String>(), server.cart.vouchers[session])
        assertTrue("Total £21.00" in texts(cart))
    }

    @Test
    fun anUnknownVoucherShowsTheServersRefusal() {
        val cart = openCart(101 to 1011)

        applyVoucher(cart, "WINTER50")

        assertEquals(null, server.cart.vouchers[session])
        assertTrue("The voucher code WINTER50 is not valid" in texts(cart))
    }

    @Test
    fun checkingOutWithALineOutOfStockShowsTheOutOfStockDialog() {
        // Marking size 1011 sold out before the cart opens makes the server report the line as out
        // of stock at checkout.
        server.cart.soldOut += 1011
        val cart = openCart(101 to 1011)

        checkoutButton(cart.findViewById<PoqCheckoutPanelView>(R.id.checkout_panel))!!.performClick()
        settle(cart)

        assertTrue("Out of stock" in AppStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The dialog takes the place of navigation: no checkout screen is started.
        assertEquals(null, shadowOf(cart).nextStartedActivity)
    }
}
