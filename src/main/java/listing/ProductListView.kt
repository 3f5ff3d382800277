/*
 * Contract the product list screen uses to drive its adapter and grid spans.
 */
package listing

import androidx.recyclerview.widget.RecyclerView
import model.ProductsResult

interface ProductListView {

    val recyclerAdapter: RecyclerView.Adapter<*>

    fun getSpanSize(position: Int): Int

    fun showFilteredResult(result: ProductsResult)

    fun clearData()

    fun clearSubscriptions()
}
