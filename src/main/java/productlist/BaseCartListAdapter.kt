package productlist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter of cart rows ([T]) whose rows are bound with the adapter's busy flag.
 */
abstract class BaseCartListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    /**
     * Sets the busy flag the rows are bound with.
     */
    abstract fun setBusy(value: Boolean)
}
