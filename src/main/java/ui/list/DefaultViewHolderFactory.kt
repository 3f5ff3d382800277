/*
 * Builds each row holder by inflating the layout, preparing clickable roots and attaching a new
 * item view model as the viewModel variable.
 */
package ui.list

import android.view.ViewGroup
import app.main.BindingIds
import util.LayoutResolver

class DefaultViewHolderFactory<T>(
    private val itemViewModelFactory: ItemViewModelFactory<T>,
    private val layoutRes: Int,
    private val convertDp: Boolean = DEFAULT_CONVERT_DP
) : ViewHolderFactory<T>() {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<T> {
        // Conversion defaults to false, so the layout id is used unchanged unless it is asked for.
        val layoutResource = if (convertDp) {
            LayoutResolver.resolveDimension(parent.resources, layoutRes)
        } else {
            layoutRes
        }
        return inflateView(parent, layoutResource).run {
            if (isClickable) {
                LayoutResolver.prepareClickable(this)
            }
            // A new view model per holder keeps rows from sharing state.
            BindingViewHolder(
                view = this,
                variableId = BindingIds.viewModel,
                itemViewModel = itemViewModelFactory.create()
            )
        }
    }

    companion object {
        private const val DEFAULT_CONVERT_DP = false
    }

}
