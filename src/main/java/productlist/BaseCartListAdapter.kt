/*
 * Adds only the link between the adapter's edit mode and its busy flag; subclasses supply setBusy
 * and the row binding.
 */
package productlist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import items.ItemAdapter

/**
 * A list adapter of cart rows ([T]) whose rows are bound with the adapter's busy flag: the cart's
 * edit mode, in which the rows show their controls.
 */
abstract class BaseCartListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ItemAdapter<T, VH>(diffCallback) {

    /**
     * Sets the busy flag the rows are bound with.
     */
    abstract fun setBusy(value: Boolean)

    /**
     * Entering edit mode sets busy to true, and leaving it sets busy to false.
     */
    override fun setEditMode(editMode: Boolean) = setBusy(editMode)
}
