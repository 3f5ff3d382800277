/*
 * Shows three kinds of wishlist entries in one list: regular items, an item-count entry and custom
 * entries, each with a holder built by an injected factory. getItemViewType turns an entry's class
 * into an int, and onCreateViewHolder turns that int back into a holder. onBindViewHolder works
 * out the type again from the position and casts both the holder and the entry to match. The
 * navigation callback goes only to regular item holders.
 */
package app.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.navigation.product.NavigateToProductDetail
import resourceutils.resolve
import wishlistfactory.CustomItemFactory
import wishlistfactory.NumberOfItemsFactory
import wishlistfactory.WishlistItemFactory
import wishlistmodel.UiWishlist
import wishlistmodel.UiWishlist.CustomWishlistItem
import wishlistmodel.UiWishlist.NumberOfItems
import wishlistmodel.UiWishlist.UiWishlistItem
import wishlistresources.WishlistLayouts.numberOfItemsLayout
import wishlistresources.WishlistLayouts.wishlistItemLayout
import wishlistviewholder.CustomItemViewHolder
import wishlistviewholder.NumberOfItemsViewHolder
import wishlistviewholder.WishlistItemViewHolder

internal open class WishlistAdapter(
    private val wishlistItemFactory: WishlistItemFactory,
    private val numberOfItemsFactory: NumberOfItemsFactory,
    private val customItemFactory: CustomItemFactory,
    private val navigateToProductDetail: (NavigateToProductDetail) -> Unit
) : DiffWishlistAdapter<UiWishlist>(diffUtil = diffCallback) {

    /**
     * View types 0 and 1 are fixed, and every value from 2 upward is a custom entry, offset by its
     * own custom type.
     */
    private companion object {
        const val WISHLIST_ITEM_VIEW_TYPE = 0
        const val NUMBER_OF_ITEMS_VIEW_TYPE = 1
        const val CUSTOM_ITEM_VIEW_TYPE = 2

        /**
         * Kept in the companion, so one callback object serves every adapter instance as the
         * diffing rule passed to the base list adapter.
         */
        val diffCallback = object : DiffUtil.ItemCallback<UiWishlist>() {
            override fun areItemsTheSame(oldItem: UiWishlist, newItem: UiWishlist): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: UiWishlist, newItem: UiWishlist): Boolean {
                return oldItem.itemId() == newItem.itemId()
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The else branch takes every custom view type, since those are all 2 or more; a holder
        // that doesn't match its view type fails the cast with a ClassCastException.
        when (getItemViewType(position)) {
            WISHLIST_ITEM_VIEW_TYPE -> {
                holder as WishlistItemViewHolder
                val item = getItem(position) as UiWishlistItem
                holder.bind(item)
            }
            NUMBER_OF_ITEMS_VIEW_TYPE -> {
                holder as NumberOfItemsViewHolder
                holder.bind(getItem(position) as NumberOfItems)
            }
            else -> {
                holder as CustomItemViewHolder
                holder.bind(getItem(position) as CustomWishlistItem)
            }
        }
    }

    /**
     * Custom types undo the offset added in getItemViewType: view type 5 reaches the custom
     * factory as 3, the value that entry's customType() returned.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        WISHLIST_ITEM_VIEW_TYPE -> parent.createWishlistItemViewHolder()
        NUMBER_OF_ITEMS_VIEW_TYPE -> parent.createNumberOfItemsViewHolder()
        else -> parent.createCustomViewHolder(viewType  - CUSTOM_ITEM_VIEW_TYPE)
    }

    /**
     * customType() must be 0 or more, because a value of -1 would give view type 1 and clash with
     * the item-count entry.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is UiWishlistItem -> WISHLIST_ITEM_VIEW_TYPE
        is NumberOfItems -> NUMBER_OF_ITEMS_VIEW_TYPE
        is CustomWishlistItem -> item.customType() + CUSTOM_ITEM_VIEW_TYPE
        null -> throw RuntimeException("Type no supported")
    }

    private fun ViewGroup.createCustomViewHolder(viewType: Int): RecyclerView.ViewHolder {
        return customItemFactory.create(this, viewType)
    }

    private fun ViewGroup.createNumberOfItemsViewHolder(): RecyclerView.ViewHolder {
        // Inflated with attachToRoot set to false, so the parent supplies the layout params and
        // RecyclerView attaches the view itself later.
        val layout = LayoutInflater.from(context)
            .inflate(context.resources.resolve(numberOfItemsLayout), this, false)
        return numberOfItemsFactory.create(layout)
    }

    private fun ViewGroup.createWishlistItemViewHolder(): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(context.resources.resolve(wishlistItemLayout), this, false)
        return wishlistItemFactory.create(inflate, navigateToProductDetail)
    }

}
