/*
 * Contract for the whole filters screen: the filter list, whether any filter is selected, a close
 * event, the shared store, and calls to observe, reset and apply filters.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterUi
import filterstore.FiltersStore

interface FiltersScreenViewModel {
    val filters: LiveData<List<FilterUi>>
    val hasSelectedFilters: LiveData<Boolean>
    val closeEvent: LiveData<Unit>
    val filtersStore: FiltersStore
    val isObserving: Boolean

    fun startObserving()
    fun resetFilters()
    fun applyFilters()
}
