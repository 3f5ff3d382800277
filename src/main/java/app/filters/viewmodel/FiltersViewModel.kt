/*
 * Contract for the multi-select view of one filter: its items, whether any are selected, whether
 * the user has made changes, a title and a close event, and calls to select a filter, clear and
 * apply.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterItem
import filterstore.FiltersMultiSelectionStore

interface FiltersViewModel {
    val filters: LiveData<List<FilterItem>>
    val hasSelectedFilters: LiveData<Boolean>
    val hasPendingChanges: Boolean
    val filterTitle: LiveData<String>
    val closeEvent: LiveData<Unit>
    val multiSelectionStore: FiltersMultiSelectionStore

    fun selectFilter(filterItemId: String)
    fun clearSelectedFilters()
    fun applyFilters()
}
