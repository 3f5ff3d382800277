/*
 * Runs the home screen against a local stub shop server. The tests cover banners, stories,
 * content-block carousels and the category tree, plus pull-to-refresh, refusals by the server and
 * the screens that links open. Some tests change server data before start, so each test starts the
 * server itself, while it is shut down after each one. Answers arrive on background threads, so
 * awaitText keeps idling the main looper until an expected text shows or about 3 s pass. Row
 * clicks walk up from the matching text to the nearest clickable parent.
 */
package app.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.arenaflowers.arenaflowers.R
import app.start.AppStart
import com.obvador.app.platform.view.stories.StoriesActivity
import category.view.CategoryFragment
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.platform.view.product.pdp.ProductDetailActivity
import home.banners.HomeBannerScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.server.Banner
import stubs.server.Category
import stubs.server.ShopServer

/**
 * The tall-screen qualifier lets more home rows be laid out at once, so more texts are visible
 * without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h760dp")
class HomeTest {

    /**
     * Shut down after every test; started inside each test, because some tests must change server
     * data first.
     */
    private val server = ShopServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun homeShowsTheServersBannersAndPullToRefreshShowsOneAdded() {
        server.start()
        val home = AppStart.launch()
        assertTrue(texts(home).containsAll(server.home.banners.map { it.title }))

        // The new banner goes first, so it shows only if the refresh fetched the list again.
        server.home.banners.add(0, Banner(4, "Autumn wreaths", null))
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeBannerScreen>().single().onRefresh()

        assertTrue(awaitText(home, "Autumn wreaths"))
        // The server recorded two banner requests: the first load was not a refresh, the pull was.
        assertEquals(listOf(false, true), server.home.bannerRefreshes)
    }

    @Test
    fun aBannersLinkOpensItsScreen() {
        // The link is set before start, so the first load already has it.
        server.home.banners[1] = server.home.banners[1].copy(deepLink = "arenaflowers://product/101")
        server.start()
        val home = AppStart.launch()

        clickRow(home, "Roses for every day")

        val product = shadowOf(home).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals("101", product.getStringExtra(ProductDetailActivity.EXTRA_PRODUCT_ID))
    }

    @Test
    fun storiesAreShownAndASelectionOpensTheSelectedStory() {
        server.start()
        val home = AppStart.launch()
        assertTrue(texts(home).containsAll(server.home.stories.map { it.title }))

        (viewWithText(home.window.decorView, "Caring for tulips")!!.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val story = Robolectric.buildActivity(StoriesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The story screen opens on the chosen story only, not on the others.
        assertTrue("Caring for tulips" in texts(story) && "Meet our florists" !in texts(story))
    }

    @Test
    fun whileTheShopsSettingsTurnStoriesOffHomeShowsNone() {
        // Settings are read on start, so stories must be turned off first.
        server.settings["storiesEnabled"] = "false"
        server.start()
        val home = AppStart.launch()

        assertTrue(texts(home).containsAll(server.home.banners.map { it.title }))
        assertTrue(server.home.stories.none { it.title in texts(home) })
    }

    @Test
    fun aContentBlocksCarouselShowsItsProductsAndACardOpensItsProduct() {
        server.start()
        val home = AppStart.launch()
        val list = home.findViewById<RecyclerView>(ViewIds.recyclerView)
        // Scrolling to the second-to-last row on each try makes the carousel row bind.
        assertTrue(awaitText(home, "Rose bouquet 1") { list.scrollToPosition(list.adapter!!.itemCount - 2) })
        assertTrue("Bestselling roses" in texts(home) && "Rose bouquet 2" in texts(home))
        // The carousel holds three product cards.
        assertEquals(3, home.findViewById<RecyclerView>(R.id.carousel_recycler_view).adapter!!.itemCount)

        clickRow(home, "Rose bouquet 2")
        val product = shadowOf(home).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, product.component!!.className)
        assertEquals("102", product.getStringExtra(ProductDetailActivity.EXTRA_PRODUCT_ID))
    }

    @Test
    fun whenTheServerRefusesTheBannersHomeShowsTheMessage() {
        server.start()
        // The refusal is set after start but before the app launches, so the first banner request
        // is refused.
        server.home.refuseBanners = true

        val home = AppStart.launch()

        assertTrue("Banners are unavailable" in texts(home))
    }

    @Test
    fun whenTheServerRefusesTheContentBlocksHomeShowsTheMessageAndTheBanners() {
        server.start()
        server.home.refuseContentBlocks = true

        val home = AppStart.launch()

        // A content-block refusal does not hide the banners, which still load.
        assertTrue(awaitText(home, "Content is unavailable") && texts(home).containsAll(server.home.banners.map { it.title }))
    }

    @Test
    fun categoryListShowsTheServersTreeAndACategoryOpensItsProducts() {
        server.start()
        val home = AppStart.launch()
        // Only top-level categories show at first; child categories stay hidden until their parent
        // is opened.
        assertTrue(awaitText(home, "Flowers") && "Plants" in texts(home) && "Roses" !in texts(home))

        clickRow(home, "Flowers")
        assertTrue(awaitText(home, "Roses") && "Tulips" in texts(home))
        clickRow(home, "Roses")

        val products = shadowOf(home).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, products.component!!.className)
        // The category's id (11) and name go to the product list as extras.
        assertEquals(11, products.getIntExtra(ProductListActivity.EXTRA_CATEGORY_ID, 0))
        assertEquals("Roses", products.getStringExtra(ProductListActivity.EXTRA_TITLE))
    }

    @Test
    fun pullToRefreshShowsACategoryTheServerAdded() {
        server.start()
        val home = AppStart.launch()
        assertTrue(awaitText(home, "Flowers"))

        // The category exists only on the server until the fragment's refresh fetches the tree
        // again.
        server.catalog.categories += Category(3, "Gifts")
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CategoryFragment>().single().onRefresh()

        assertTrue(awaitText(home, "Gifts"))
    }

    private fun clickRow(activity: Activity, text: String) {
        var row: View = viewWithText(activity.window.decorView, text)!!
        // Climbs from the text to the nearest parent that has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.window.decorView)

    private fun awaitText(activity: Activity, text: String, beforeEach: () -> Unit = {}): Boolean {
        // Up to 60 tries of 50 ms each, about 3 s, with beforeEach run before each idle.
        repeat(60) {
            beforeEach()
            shadowOf(Looper.getMainLooper()).idle()
            if (text in texts(activity)) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Depth-first search for a TextView whose full text equals text; null if there is none.
     */
    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }
}
