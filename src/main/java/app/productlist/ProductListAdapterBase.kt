/*
 * Base for product list adapters that, beyond the list adapter behaviour, report how many spans
 * the item at a position occupies.
 */
package app.productlist

import adapter.BaseListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

internal abstract class ProductListAdapterBase<T : Any>(diffUtil: DiffUtil.ItemCallback<T>)
    : BaseListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {
    abstract fun getSpanCount(position: Int): Int
}
