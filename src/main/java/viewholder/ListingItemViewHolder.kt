/*
 * Binds a product row once at construction: it sets the shared ProductListState from Koin as the
 * binding's view model and finds the lifecycle owner behind the view. Each bind loads the item
 * into that state, flushes bindings, and resets the click listener with the item's ids.
 */
package viewholder

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import app.databinding.ItemListingBinding
import app.productlist.ui.ProductListState
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import productmodel.ListItem
import util.ContextHelper

/**
 * Shows a product row (layout item_listing) through its binding over the row's state; a tap opens
 * the product with the row's listing id, product id and url.
 */
class ListingItemViewHolder(
    view: View,
    private val navigate: (Context, String, String, String, List<Pair<View, String>>) -> Unit,
) : ListingViewHolder(view), KoinComponent {

    private val state: ProductListState = get()
    private val binding = DataBindingUtil.bind<ItemListingBinding>(view)!!.also {
        it.setViewModel(state)
        // Null when no lifecycle owner is found in the view's context chain.
        it.lifecycleOwner = ContextHelper.getLifecycleOwner(view.context)
    }

    override fun bind(item: ListItem.Product) {
        state.bindProductListItem(item)
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // show the previous product.
        binding.executePendingBindings()
        // The listener is replaced on every bind so it captures the current item. A null url is
        // passed as "", and no shared elements are passed.
        itemView.setOnClickListener { navigate(it.context, item.id, item.externalId, item.url.orEmpty(), emptyList()) }
    }
}
