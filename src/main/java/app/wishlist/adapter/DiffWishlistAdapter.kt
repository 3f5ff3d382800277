/*
 * Fixes the holder type to the generic RecyclerView holder, so subclasses supply only their item
 * type and diffing callback.
 */
package app.wishlist.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter

abstract class DiffWishlistAdapter<T : Any>(
    diffUtil: DiffUtil.ItemCallback<T>
) : BaseListAdapter<T, RecyclerView.ViewHolder>(diffUtil) {
}
