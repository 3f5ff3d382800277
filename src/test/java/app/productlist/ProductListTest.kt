package app.productlist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.arenaflowers.arenaflowers.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import navigation.NavigatorImpl
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import com.obvador.app.platform.view.product.plp.ProductListActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    fun whenTheServerFailsTheListShowsTheError() {
        server.shutdown()
        val screen = open(ProductListActivity.createIntent(context, 11, "Roses"))

        await { context.getString(com.arenaflowers.arenaflowers.R.string.product_list_error_screen_title) in AppStart.visibleTexts(screen.window.decorView) }
    }

    @Test
    fun aSearchShowsTheMatchesAndOneWithNoMatchSaysSo() {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        NavigatorImpl(home).openSearch(null)
        val screen = open(shadowOf(home).nextStartedActivity)
        val input = screen.findViewById<EditText>(R.id.search_input)

        input.setText("tulip")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { "30 items" in AppStart.visibleTexts(screen.window.decorView) }

        input.setText("orchid")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await { context.getString(R.string.no_search_results) in AppStart.visibleTexts(screen.window.decorView) }
    }

    private fun open(intent: android.content.Intent): Activity = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()

    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    companion object {
        /** Runs the main looper until the condition holds (the list loads on a background thread). */
        fun await(condition: () -> Boolean) {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(50)
            }
            throw AssertionError("not reached")
        }
    }
}
