/*
 * Attaches one item view model to a row's data binding at construction and refreshes the row
 * whenever a new item is bound.
 */
package ui.list

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import util.ContextHelper
import util.DataBindingUtils

/**
 * View holder that binds items to its layout through the given item view model.
 */
open class BindingViewHolder<T>(
    private val view: View,
    private val variableId: Int,
    private val itemViewModel: ItemViewModel<in T>
) : RecyclerView.ViewHolder(view) {

    private var binding: ViewDataBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // bind returns null when the view has no data binding layout; every later binding call
        // then does nothing.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)?.apply {
            DataBindingUtils.bindVariable(this, variableId, itemViewModel)
        }
    }

    private fun executePendingBindings() {
        binding?.executePendingBindings()
    }

    open fun bind(item: T, position: Int) {
        itemViewModel.bind(item, position)
        // Runs pending bindings at once so a reused row shows the new values before it is drawn.
        executePendingBindings()
        binding?.setLifecycleOwner(ContextHelper.getLifecycleOwner(view.context))
    }

    protected fun getBinding(): ViewDataBinding? = binding

    open fun onRecycled() {
    }

    open fun release() {}

}
