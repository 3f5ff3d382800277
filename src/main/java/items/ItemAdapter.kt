/*
 * Builds on ListAdapter, so updateItems diffs against the current list off the main thread.
 * Subclasses decide how rows redraw in edit mode.
 */
package items

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter of items ([T]) that the screen can switch into edit mode.
 */
abstract class ItemAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    abstract fun setEditMode(editMode: Boolean)

    /**
     * Passing null clears the list.
     */
    fun updateItems(items: List<T>?) = submitList(items)
}
