/*
 * Makes a whole list row clickable: the base class binds the item, then a click on the content
 * container is passed to the row's button, so both areas run one handler. Clicks on other areas go
 * to whatever listeners the base class or layout sets.
 */
package app.itemlist

import android.view.View
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import app.databinding.WishListItemBinding
import model.ItemModel
import reactive.Observer
import viewholder.BaseViewHolder
import ui.list.ItemViewModel

class ClickableItemViewHolder(
    view: View,
    viewType: Int,
    itemViewModel: ItemViewModel<in ItemModel>,
    itemSelectedObserver: Observer<@JvmSuppressWildcards Pair<ItemModel, List<Pair<View, String>>>>
) : BaseViewHolder(view, viewType, itemViewModel, itemSelectedObserver) {

    // Forwards a click on the content area to the item's button.
    private fun triggerClick(binding: ViewDataBinding, view: View) {
        (binding as WishListItemBinding).button.callOnClick()
    }

    override fun bind(
        model: ItemModel,
        position: Int
    ) {
        // The base bind runs before the listener is attached, so the row is fully bound first.
        super.bind(model, position)
        val binding = getBinding()
        // Only WishListItemBinding rows get the forwarding listener; other binding types keep the
        // base behaviour.
        when (binding) {
            is WishListItemBinding -> {
                val contentLayout = binding.contentLayout
                contentLayout.contentContainer.let { layout ->
                    layout.setOnClickListener {
                        triggerClick(binding, layout)
                    }
                }
            }
        }
    }
}
