/*
 * Keeps its own copy of the items, replaces them wholesale and redraws all rows on each change,
 * handing holders their item and position.
 */
package ui.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter that keeps a list of items and binds them to [BindingViewHolder]s.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<BindingViewHolder<in T>>() {

    private val items: ArrayList<T> = ArrayList()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live list, so subclasses that change it must notify the adapter themselves.
     */
    protected fun getItems(): ArrayList<T> = items

    override fun onBindViewHolder(holder: BindingViewHolder<in T>, position: Int) {
        val item = items[position]
        holder.bind(item, position)
    }

    open fun setItems(adapterSource: List<T>) {
        items.clear()
        items.addAll(adapterSource)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

}
