package ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Factory that instantiates and performs view bindings for a specific view type.
 */
abstract class ViewHolderFactory<T> {

    /**
     * Create a holder instance that binds items.
     */
    abstract fun createViewHolder(parent: ViewGroup): BindingViewHolder<T>

    /**
     * Inflate a view hierarchy from a layout.
     */
    protected open fun inflateView(parent: ViewGroup, layoutRes: Int): View {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        return LayoutInflater
            .from(parent.context)
            .inflate(layoutRes, parent, false)
    }

}
