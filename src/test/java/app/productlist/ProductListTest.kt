/*
 * Drives the product list screen against the local ShopServer through real activities under
 * Robolectric: paging, wishlist hearts, the product page and recently viewed, sorting, filters,
 * errors and search with its history and analytics events. Each test builds its activity with
 * open, waits with await while the list loads off the main thread, and finds views by walking the
 * hierarchy with list, heart or clickText. Filter tests work on the latest dialog that
 * ShadowDialog reports, so every dialog must be opened before its views are read. Analytics checks
 * subscribe a test observer to the events stream before the search runs, so the events it emits
 * are recorded.
 */
package app.productlist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import navigation.NavigatorImpl
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventsSource
import app.start.AppStart
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.platform.favouriteview.view.PoqFavouriteView
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import com.obvador.platform.component.data.datasource.local.database.RoomPoqDatabase
import country.GetCurrentCountryConfig
import java.util.concurrent.Executors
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ShopServer

@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    private val server = ShopServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aCategoryShowsTheServersProductsAndLoadsTheNextPage() {
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))
        val list = list(screen.window.decorView)!!

        // 31 products in two pages of 20, under the number of items
        await { list.adapter!!.itemCount == 32 }
        val texts = AppStart.visibleTexts(screen.window.decorView)
        assertTrue(texts.toString(), "31 items" in texts && "Rose bouquet 1" in texts && "£21.00" in texts)
    }

    @Test
    fun aRowsHeartSavesItsProductToTheWishlistAndATapAgainRemovesIt() {
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))
        val list = list(screen.window.decorView)!!
        await { list.adapter!!.itemCount == 32 }
        // Position 1 is the first product row, so this heart belongs to "Rose bouquet 1".
        val heart = heart(list.findViewHolderForAdapterPosition(1)!!.itemView)!!

        heart.performClick()
        // The server keeps wishlist entries per session; flattening them all checks that exactly
        // one entry exists, whichever session holds it.
        await { server.wishlist.entries.values.flatten().map { it.product.title } == listOf("Rose bouquet 1") }
        heart.performClick()
        await { server.wishlist.entries.values.flatten().isEmpty() }
    }

    @Test
    fun aRowOpensItsProductPageWhichLandsInTheRecentlyViewed() {
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))
        val list = list(screen.window.decorView)!!
        await { list.adapter!!.itemCount == 32 }

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Robolectric returns the most recent intent the activity started and removes it, so the
        // product page intent is read exactly once.
        val page = shadowOf(screen).nextStartedActivity
        assertEquals("101", page.getStringExtra(ProductDetailActivity.EXTRA_PRODUCT_ID))

        // the page, once loaded, saves the product as viewed under the country's app
        Robolectric.buildActivity(ProductDetailActivity::class.java, page).setup()
        val viewed = GlobalContext.get().get<RoomPoqDatabase>().getRecentlyViewedDao()
        val app = GlobalContext.get().get<GetCurrentCountryConfig>()().appIdentifier
        // The DAO query runs on a separate thread because Room refuses main-thread queries by
        // default; get() blocks until it returns, and a new executor is made on each poll.
        await { Executors.newSingleThreadExecutor().submit<List<String>> { viewed.getRecentlyViewedIds(app).map { it.id } }.get() == listOf("101") }
    }

    /**
     * Depth-first search for the first visible favourite view under the given view; hidden hearts
     * are skipped.
     */
    private fun heart(view: View): PoqFavouriteView? = (view as? PoqFavouriteView)?.takeIf { it.visibility == View.VISIBLE }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { heart(group.getChildAt(it)) } }

    @Test
    fun aSortChosenReordersTheList() {
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))
        val list = list(screen.window.decorView)!!
        await { list.adapter!!.itemCount == 32 }

        // The first child of the sort and filter toolbar opens the sort dialog; item 2 in its list
        // is expected to be "Price: high to low", which puts "Rose bouquet 30" first.
        screen.findViewById<View>(R.id.toolbar_sort_filter).let { (it as ViewGroup).getChildAt(0) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        await { AppStart.visibleTexts(list).firstOrNull { it.startsWith("Rose bouquet") } == "Rose bouquet 30" }
        assertTrue("Price: high to low" in AppStart.visibleTexts(screen.window.decorView))
    }

    @Test
    fun filtersAppliedShowOnlyTheirProductsAndResetBringsAllBack() {
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))
        // Waits for the item count text so that the filter options exist before the dialog opens.
        await { "31 items" in AppStart.visibleTexts(screen.window.decorView) }

        val filters = openFilters(screen)
        clickText(filters, "Colour")
        await { "Red" in AppStart.visibleTexts(filters) }
        clickText(filters, "Red")
        clickText(filters, context.getString(R.string.filters_done))
        // After Done, the chosen value shows in the filter groups list, which proves the choice
        // was kept before Apply.
        await { "Red" in AppStart.visibleTexts(filters.findViewById(R.id.filter_groups)) }
        filters.findViewById<View>(R.id.filters_apply).performClick()
        await { "16 items" in AppStart.visibleTexts(screen.window.decorView) }

        // the price bar runs from the lowest price (21) up: up to 30, the red roses 2, 4 .. 10
        val priced = openFilters(screen)
        // Setting progress directly skips touch handling; with the bar starting at 21, progress 9
        // gives the label "up to £30.00".
        priced.findViewById<android.widget.SeekBar>(R.id.filter_price).progress = 9
        // Runs the posted UI updates so the label text is read after the change.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Price: up to £30.00" in AppStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.filters_apply).performClick()
        await { "5 items" in AppStart.visibleTexts(screen.window.decorView) }

        // the Red chip's tap unselects it; the price stays: roses 1 .. 10
        val chosen = openFilters(screen)
        // The chip is clicked inside filter_groups so that a "Red" in any other list of the dialog
        // is not matched.
        clickText(chosen.findViewById(R.id.filter_groups), "Red")
        chosen.findViewById<View>(R.id.filters_apply).performClick()
        await { "10 items" in AppStart.visibleTexts(screen.window.decorView) }

        // Reset must be enabled here because filters are still applied; after Apply the list goes
        // back to all 31 items.
        openFilters(screen).findViewById<View>(R.id.filters_reset).also { assertTrue(it.isEnabled) }.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.filters_apply).performClick()
        await { "31 items" in AppStart.visibleTexts(screen.window.decorView) }
    }

    @Test
    fun theValuePickerShowsItsFilterAndClearUnselectsItsValues() {
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))
        await { "31 items" in AppStart.visibleTexts(screen.window.decorView) }
        val filters = openFilters(screen)
        // With no filter chosen, Reset starts disabled.
        assertFalse(filters.findViewById<View>(R.id.filters_reset).isEnabled)

        clickText(filters, "Colour")
        await { "Red" in AppStart.visibleTexts(filters.findViewById(R.id.filter_values)) }
        assertEquals("Colour", filters.findViewById<TextView>(R.id.filter_values_title).text.toString())
        // Clear stays disabled until a value in this picker is selected.
        assertFalse(filters.findViewById<View>(R.id.filters_clear).isEnabled)
        clickText(filters.findViewById(R.id.filter_values), "Red")
        assertTrue(filters.findViewById<View>(R.id.filters_clear).isEnabled)

        filters.findViewById<View>(R.id.filters_clear).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        clickText(filters, context.getString(R.string.filters_done))
        assertFalse("Red" in AppStart.visibleTexts(filters.findViewById(R.id.filter_groups)))
        // Clearing the only chosen value leaves no filter, so Reset is disabled again.
        assertFalse(filters.findViewById<View>(R.id.filters_reset).isEnabled)
    }

    /**
     * Opens the filter dialog and waits until it is showing with a "Colour" entry, comparing only
     * the text before any colon, so a label such as "Colour: Red" still matches.
     */
    private fun openFilters(screen: Activity): View {
        screen.findViewById<View>(R.id.toolbar_filter_button).performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true && "Colour" in AppStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.substringBefore(':') } }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun clickText(root: View, text: String) {
        // Matches the first TextView, in depth-first order, whose text before any colon equals the
        // label; a missing match fails through the not-null assertion.
        fun find(view: View): View? = (view as? android.widget.TextView)?.takeIf { it.text.toString().substringBefore(':') == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(root)!!.performClick()
        // Idles the main looper so the click's effects are visible before the caller reads views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun whenTheServerFailsTheListShowsTheError() {
        // Shuts the server down before the screen opens, so the list's first request fails.
        server.shutdown()
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))

        await { context.getString(com.arenaflowers.arenaflowers.R.string.product_list_error_screen_title) in AppStart.visibleTexts(screen.window.decorView) }
    }

    @Test
    fun aSearchTheServerRefusesShowsTheErrorAndIsTrackedAsUnsuccessful() {
        server.shutdown()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // Subscribes before the search so the test observer records every event the search emits.
        val events = GlobalContext.get().get<AnalyticsEventsSource>().eventsStream.test()
        NavigatorImpl(home).openSearch(null)
        // The search screen is opened from the intent that openSearch started on the home
        // activity.
        val screen = open(shadowOf(home).nextStartedActivity)
        val input = screen.findViewById<EditText>(R.id.search_input)

        input.setText("tulip")
        // The search runs through the keyboard's search action, not through a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { context.getString(R.string.product_list_error_screen_title) in AppStart.visibleTexts(screen.window.decorView) }
        await { events.values().any { it.params["action"] == "Unsuccessful" && it.params["label"] == "tulip" } }
    }

    @Test
    fun aSearchShowsTheMatchesAndOneWithNoMatchSaysSoBothLandInTheHistory() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        val events = GlobalContext.get().get<AnalyticsEventsSource>().eventsStream.test()
        NavigatorImpl(home).openSearch(null)
        val screen = open(shadowOf(home).nextStartedActivity)
        val input = screen.findViewById<EditText>(R.id.search_input)

        input.setText("tulip")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { "30 items" in AppStart.visibleTexts(screen.window.decorView) }
        await { events.values().any { it.params["action"] == "Successful" && it.params["label"] == "tulip" } }

        input.setText("orchid")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { context.getString(R.string.no_search_results) in AppStart.visibleTexts(screen.window.decorView) }
        await { events.values().any { it.params["action"] == "No Results" } }
        // Exactly one "No Results" event may exist, and its label must be the query that failed.
        assertEquals("orchid", events.values().single { it.params["action"] == "No Results" }.params["label"])

        // the next visit lists both searches, newest first; a tap searches one again
        NavigatorImpl(home).openSearch(null)
        val next = open(shadowOf(home).nextStartedActivity)
        val history = next.findViewById<ViewGroup>(R.id.search_history)
        await { history.childCount == 2 }
        // The history lists the newest search first, so child 1 is "tulip", which has 30 matches.
        assertEquals(listOf("orchid", "tulip"), AppStart.visibleTexts(history))
        history.getChildAt(1).performClick()
        await { "30 items" in AppStart.visibleTexts(next.window.decorView) }
    }

    private fun open(intent: android.content.Intent): Activity = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()

    /**
     * Depth-first search returning the first RecyclerView at or under the view, or null when none.
     */
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    companion object {
        /** Runs the main looper until the condition holds (the list loads on a background thread). */
        fun await(condition: () -> Boolean) {
            // Polls up to 100 times with 50 ms sleeps, about five seconds, and idles the main
            // looper before each check so that posted results are delivered.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(50)
            }
            // Fails the test once the condition never became true.
            throw AssertionError("not reached")
        }
    }
}
