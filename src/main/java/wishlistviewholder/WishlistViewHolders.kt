/*
 * Holds the views of the wishlist rows. An entry holder binds a fresh view model per entry and
 * wires the tap and send-button callbacks given by the fragment. The count holder observes a
 * WishlistCountBinding for its whole life. Its bind only pushes a new count into that binding, and
 * the observer turns the count into a plural title.
 */
package wishlistviewholder

import app.BR
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WishListItemBinding
import app.navigation.product.NavigateToProductDetail
import com.arenaflowers.arenaflowers.R
import wishlist.WishListItemViewModel
import wishlist.WishlistCountBinding
import wishlistmodel.UiWishlist.CustomWishlistItem
import wishlistmodel.UiWishlist.NumberOfItems
import wishlistmodel.UiWishlist.UiWishlistItem

/**
 * A saved entry: its card binds a [WishListItemViewModel]; a tap opens the product, and its send
 * button puts it in the bag.
 */
class WishlistItemViewHolder(
    private val binding: WishListItemBinding,
    private val createViewModel: (UiWishlistItem) -> WishListItemViewModel,
    private val navigateToProductDetail: (NavigateToProductDetail) -> Unit,
    private val addToBag: (UiWishlistItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiWishlistItem) {
        // A new view model is made on every bind, so a recycled holder takes the new entry's
        // state.
        binding.setVariable(BR.viewModel, createViewModel(item))
        // Applies the binding at once rather than on the next frame, so the row is not drawn with
        // the previous entry's values.
        binding.executePendingBindings()
        // Both listeners are set again on each bind so that they capture the current entry, not an
        // earlier one.
        binding.root.setOnClickListener {
            navigateToProductDetail(
                NavigateToProductDetail(it.context, item.wishlistItemIds.productId, item.wishlistItemIds.listingId, null, emptyList())
            )
        }
        binding.includedBinding.button.setOnClickListener { addToBag(item) }
    }
}

/** The number of saved entries, as the count holder keeps it. */
class NumberOfItemsViewHolder(
    view: View,
    private val countBinding: WishlistCountBinding,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(view) {

    init {
        // One observer per holder, tied to the given lifecycle owner, so updates stop when that
        // owner is destroyed. The holder's root view must be a TextView.
        countBinding.count.observe(lifecycleOwner) { count ->
            (itemView as TextView).text = itemView.resources.getQuantityString(R.plurals.title_number_items, count, count)
        }
    }

    /**
     * Only forwards the count; the text changes through the observer set up in init.
     */
    fun bind(numberOfItems: NumberOfItems) = countBinding.updateCount(numberOfItems.numberOfItems)
}

/** A row of the shop's own kind. */
abstract class CustomItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: CustomWishlistItem)
}
