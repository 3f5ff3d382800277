/*
 * Checks that the first product row's image shows either the picture the server serves or, when
 * the server lacks the file, the placeholder drawable. Each test opens the list for category 11
 * and finds the first RecyclerView under the content view. It then reads the image view inside the
 * row's product card and samples its centre pixel, which NATIVE graphics mode makes real. Waiting
 * goes through ProductListTest's await.
 */
package app.productlist

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemListingBinding
import app.productlist.ProductListTest.Companion.await
import com.arenaflowers.arenaflowers.R
import com.bumptech.glide.request.Request
import com.obvador.app.platform.view.product.plp.ProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.server.ShopServer

/** A list row's image, loaded from the server through the bindings' image loader (real pixels: NATIVE graphics). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductImageTest {

    private val server = ShopServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aRowShowsItsProductsImageFromTheServer() {
        val image = firstRowImage()

        await { colour(image) == Color.rgb(0xC6, 0x28, 0x28) }
    }

    @Test
    fun anImageTheServerHasNotLeavesThePlaceholder() {
        // Runs before the screen opens, so the first product's image request asks for a file the
        // server does not hold.
        server.catalog.products[0] = server.catalog.products[0].copy(image = "missing.png")
        val image = firstRowImage()

        // Done once the image request kept in the view's tag has stopped running.
        await { (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isRunning == false }
        // The expected pixel comes from a fresh ImageView holding the placeholder resource, so the
        // test does not depend on the placeholder's colours.
        assertEquals(colour(ImageView(context).apply { setImageResource(R.drawable.placeholder_product) }), colour(image))
    }

    private fun firstRowImage(): ImageView {
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, ProductListActivity.createIntent(context, 11, "Roses")).setup().get()
        val list = screen.findViewById<View>(android.R.id.content).let(::list)!!
        // Position 1 is the first product, because the item count (32 for 31 products) includes
        // one extra item.
        await { list.findViewHolderForAdapterPosition(1) != null }
        val row = DataBindingUtil.getBinding<ItemListingBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        return row.productCardView.getChildAt(0) as ImageView
    }

    /**
     * Null when the view has no drawable; otherwise the ARGB int at the bitmap's centre, for
     * example (50, 50) for a 100 by 100 bitmap.
     */
    private fun colour(view: ImageView) = view.drawable?.toBitmap()?.let { it.getPixel(it.width / 2, it.height / 2) }

    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
}
