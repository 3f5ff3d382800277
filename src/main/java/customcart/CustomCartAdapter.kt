/*
 * Wraps the platform cart adapter. Every list, row and holder call is passed to it, and lists are
 * rewritten on submit so that each cart line carries mapped custom data. The wrapped adapter's
 * change notifications are repeated on this adapter so the RecyclerView bound here redraws. Submit
 * lists through this adapter rather than the wrapped one, or the lines keep their unmapped custom
 * data.
 */
package customcart

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cart.CartItem
import cartdisplay.CartItemDisplayData
import cartitem.CartRowItem
import mapper.ErrorMapper
import productlist.BaseCartListAdapter

/**
 * The app's cart list adapter: the platform one (rows, holders, busy flag and list changes all go
 * to [platformCartAdapter]), with each cart line's custom data mapped to what the line shows.
 */
class CustomCartAdapter(
    private val platformCartAdapter: BaseCartListAdapter<CartRowItem, RecyclerView.ViewHolder>,
    private val customDataMapper: ErrorMapper<CartItemDisplayData, CartItem>
) : BaseCartListAdapter<CartRowItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CartRowItem>() {
    /**
     * Required by the base constructor; rows count as the same item when their ids match, and as
     * unchanged when they are equal.
     */
    override fun areItemsTheSame(oldItem: CartRowItem, newItem: CartRowItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: CartRowItem, newItem: CartRowItem) = oldItem == newItem
}) {

    init {
        // The list shown is the platform adapter's, so its changes are passed on to this adapter's list view.
        platformCartAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            // notifyItemMoved moves a single item, so itemCount is not passed on.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
        })
    }

    // Routes the one-argument overload through the mapping overload, so no list reaches the
    // wrapped adapter unmapped.
    override fun submitList(list: List<CartRowItem>?) = submitList(list, null)

    // Only CartItemRow rows change: each cart item is copied with customData set by the mapper,
    // which is given the whole item. Other rows and a null list pass through unchanged, and
    // commitCallback goes to the wrapped adapter.
    override fun submitList(list: List<CartRowItem>?, commitCallback: Runnable?) =
        platformCartAdapter.submitList(list?.map { row ->
            if (row is CartRowItem.CartItemRow) row.copy(cartItem = row.cartItem.copy(customData = customDataMapper.map(row.cartItem))) else row
        }, commitCallback)

    // Returns the wrapped adapter's list, so callers see the rows with mapped custom data.
    override fun getCurrentList(): List<CartRowItem> = platformCartAdapter.currentList

    override fun getItemCount() = platformCartAdapter.itemCount

    // View types, holders and binding all come from the wrapped adapter.
    override fun getItemViewType(position: Int) = platformCartAdapter.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = platformCartAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = platformCartAdapter.onBindViewHolder(holder, position)

    override fun setBusy(value: Boolean) = platformCartAdapter.setBusy(value)
}
