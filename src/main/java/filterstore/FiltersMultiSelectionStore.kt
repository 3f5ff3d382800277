/*
 * Contract for the observable list of one filter's values, which a multi-select screen edits one
 * value at a time.
 */
package filterstore

import androidx.lifecycle.LiveData
import filtermodel.FilterItem

/**
 * The values of one filter while the user picks several of them.
 */
interface FiltersMultiSelectionStore {

    val items: LiveData<List<FilterItem>>

    fun setItems(items: List<FilterItem>)

    /**
     * Puts [item] in place of the value with its id.
     */
    fun update(item: FilterItem)
}
