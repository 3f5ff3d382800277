/*
 * Tests the product page's greeting card and quantity by clicking the real views and then reading
 * the stub server's cart. A chosen design and message must reach the cart line's custom data, even
 * when a size is chosen afterwards. A card without a message is added only after the blank-card
 * prompt is confirmed, and then with no custom data. A quantity set through a long press must
 * reach the line. The server starts before each test and stops after it. openProduct fills page,
 * which every other helper reads, so it must run first.
 */
package app.product

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.start.AppStart
import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.presentation.formselection.addtocart.ui.AfAddToCartButton
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import navigation.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The product page's greeting card (card choice, card message) and quantity, carried into the server's cart line. */
@RunWith(RobolectricTestRunner::class)
class CardAndQuantityTest {

    private val server = ShopServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Set by openProduct; settle, texts, view and addButton all read it.
     */
    private lateinit var page: Activity

    /** Starts the app and opens [productId]'s page as a list row does (navigator.openProduct). */
    private fun openProduct(productId: String) {
        // The launch gives a home activity for the navigator to start from. The page is then built
        // from the intent that home recorded, because Robolectric does not start it.
        val home = AppStart.launch()
        GlobalContext.get().get<Navigator> { parametersOf(home) }.openProduct(productId, "11", null, "test", null, null)
        page = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        settle()
    }

    /** Runs the main looper while the page's calls to the server and its navigation end. */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        // Measuring and laying out the view tree on each round lets lists create their rows, so
        // the view searches can find them.
        page.window.decorView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    }

    private fun texts() = AppStart.visibleTexts(page.window.decorView)

    private fun click(view: View) {
        view.performClick()
        settle()
    }

    /** The view with [id] that holds the text [text] (a row of a list), or the only view with [id]. */
    private fun view(id: Int, text: String? = null, from: View = page.window.decorView): View? = when {
        from.id == id && (text == null || text in AppStart.visibleTexts(from)) -> from
        from is ViewGroup -> (0 until from.childCount).firstNotNullOfOrNull { view(id, text, from.getChildAt(it)) }
        else -> null
    }

    /**
     * Walks the view tree level by level. Each step maps a level to all children of its groups and
     * stops at an empty level. The first add-to-cart button found on the way is taken.
     */
    private fun addButton() = generateSequence(listOf(page.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null } }
        .flatten().filterIsInstance<AfAddToCartButton>().first()

    /** Chooses the card [design] on the card choice and writes [message] on the card message screen. */
    private fun chooseCard(design: String, message: String) {
        // The steps follow the page's own flow: open the card choice, pick the design row by its
        // text, confirm the design, write the message, then confirm it all.
        click(view(R.id.card_selector_root)!!)
        click(view(R.id.ui_card_root, design)!!)
        click(view(R.id.choose_card_button)!!)
        (view(R.id.your_message_edit_text_view) as EditText).setText(message)
        click(view(R.id.card_selector_confirm_choice_button)!!)
    }

    @Test
    fun theChosenCardAndMessageGoIntoTheServersCartLine() {
        openProduct("301")
        // Before a card is chosen, the page says the card will be sent blank.
        assertTrue(texts().toString(), "No message, the card will be sent blank" in texts())

        chooseCard("Thank you", "Happy birthday, Ann")
        assertTrue(texts().toString(), texts().containsAll(listOf("Design: Thank you", "Happy birthday, Ann")))
        click(addButton())

        // single() fails unless there is exactly one line across all of the server's carts.
        val line = server.cart.lines.values.flatten().single()
        assertEquals("Greeting card bouquet", line.product.title)
        // The custom data names the card type and holds the design's variant id, as the server
        // gives it, together with the message.
        assertEquals(mapOf("type" to "GREETING_CARD", "data" to mapOf("variantId" to "9012", "messageText" to "Happy birthday, Ann")), line.customData)
    }

    @Test
    fun onABouquetOfTwoSizesTheCardAndMessageGoWithTheSizeChosen() {
        openProduct("303")
        chooseCard("Thank you", "For everything")
        // The size is picked after the card, so the card has to survive the size change.
        click(view(R.id.item_picker_container, "Deluxe")!!)
        click(addButton())

        val line = server.cart.lines.values.flatten().single()
        assertEquals("Deluxe", line.size.name)
        assertEquals(mapOf("type" to "GREETING_CARD", "data" to mapOf("variantId" to "9012", "messageText" to "For everything")), line.customData)
    }

    @Test
    fun aCardWithoutAMessageIsSentBlankOnlyOnceConfirmed() {
        openProduct("301")
        chooseCard("Birthday", "")

        // Adding with an empty message opens a prompt and adds nothing until the prompt is
        // answered.
        click(addButton())
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Blank card", prompt.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(server.cart.lines.values.flatten().isEmpty())

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Once confirmed, the line exists but carries no custom data, so a blank card sends
        // nothing extra.
        assertNull(server.cart.lines.values.flatten().single().customData)
    }

    @Test
    fun theQuantityPickedGoesIntoTheServersCartLine() {
        openProduct("101")
        // A long press on the add button opens the quantity picker instead of adding.
        addButton().performLongClick()
        settle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<NumberPicker>(R.id.number_picker)!!.value = 2
        // positive_button is a button in the picker's own layout, not the dialog's standard
        // button.
        picker.findViewById<Button>(R.id.positive_button)!!.performClick()
        settle()

        // The quantity is set before the size and still reaches the line with it.
        click(view(R.id.item_picker_container, "Deluxe")!!)
        click(addButton())
        assertEquals(listOf("Deluxe", "2"), server.cart.lines.values.flatten().map { listOf(it.size.name, it.quantity.toString()) }.single())
    }
}
