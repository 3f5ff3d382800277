/*
 * Contract for the observable list of all the screen's filters, edited in place by id.
 * GetSelectedFilters can turn a snapshot of it into search values.
 */
package filterstore

import androidx.lifecycle.LiveData
import filtermodel.FilterItem
import filtermodel.FilterUi

/**
 * The filters of the filters screen, as the user edits them.
 */
interface FiltersStore {

    val filters: LiveData<List<FilterUi>>

    fun setFilters(filters: List<FilterUi>)

    /**
     * Puts [filter] in place of the filter with its id.
     */
    fun update(filter: FilterUi)

    /**
     * Unselects [item] in the filter that holds it.
     */
    fun remove(item: FilterItem)
}
