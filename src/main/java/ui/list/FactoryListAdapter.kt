/*
 * Creates holders through its factory and remembers each one so clearSubscriptions can release
 * them all.
 */
package ui.list

import android.view.ViewGroup

/**
 * Adapter that creates its view holders with a [ViewHolderFactory].
 */
open class FactoryListAdapter<T>(
    private val viewHolderFactory: ViewHolderFactory<T>
) : BaseListAdapter<T>() {

    /**
     * Holders are only added, never removed, so release reaches every holder ever created.
     */
    private val holders: MutableList<BindingViewHolder<T>> = mutableListOf()

    /**
     * Matches by equals and gives -1 when the item is absent.
     */
    fun indexOfItem(item: T): Int = getItems().indexOf(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        return viewHolderFactory.createViewHolder(parent).also {
            holders.add(it)
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder<in T>) {
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    open fun clearSubscriptions() {
        for (holder in holders) {
            holder.release()
        }
    }

}
