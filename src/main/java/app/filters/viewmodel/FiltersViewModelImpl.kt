/*
 * Edits one UiFilter from the screen's list in a FiltersMultiSelectionStore before committing it.
 * selectFilter looks up the filter by id in screenViewModel.filters, loads its items into the
 * store and keeps it as pendingFilter. clearSelectedFilters unchecks every item in the store.
 * applyFilters copies the store's items into pendingFilter, writes the result to FiltersStore and
 * then emits closeEvent.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import base.BaseViewModel
import filtermodel.FilterItem
import filtermodel.FilterUi
import filterstore.FiltersMultiSelectionStore
import filterstore.FiltersStore
import livedata.SingleLiveEvent

class FiltersViewModelImpl(
    private val screenViewModel: FiltersScreenViewModel,
    override val multiSelectionStore: FiltersMultiSelectionStore,
    private val filtersStore: FiltersStore,
) : BaseViewModel(), FiltersViewModel {

    override val filterTitle = MutableLiveData<String>()

    override val filters: LiveData<List<FilterItem>> = multiSelectionStore.items
    override val closeEvent = SingleLiveEvent<Unit>()
    override val hasSelectedFilters: LiveData<Boolean> = Transformations.map(filters) { items ->
        items.any { it.isSelected }
    }

    /**
     * Set to true by any selectFilter call, even when no filter matches the id.
     */
    override var hasPendingChanges: Boolean = false

    private var pendingFilter: FilterUi.UiFilter? = null

    override fun selectFilter(filterItemId: String) {
        hasPendingChanges = true
        // Only UiFilter entries qualify. An id that matches another FilterUi kind counts as not
        // found.
        val uiFilter = screenViewModel.filters.value.orEmpty()
            .firstOrNull { it.id == filterItemId }
            ?.let { it as? FilterUi.UiFilter }
        if (uiFilter != null) {
            multiSelectionStore.setItems(uiFilter.items)
            filterTitle.postValue(uiFilter.title)
            pendingFilter = uiFilter
        } else {
            // Clearing the pending filter means a later applyFilters only closes, instead of
            // writing a filter chosen earlier.
            pendingFilter = null
        }
    }

    override fun clearSelectedFilters() {
        // Does nothing if the store holds no items yet.
        val items = filters.value ?: return
        multiSelectionStore.setItems(items.map { it.copy(isSelected = false) })
    }

    override fun applyFilters() {
        val items = filters.value
        val uiFilter = pendingFilter
        if (items != null && uiFilter != null) {
            val updated = uiFilter.copy(items = items)
            filtersStore.update(updated)
        }
        // Emitted even when nothing was written.
        closeEvent.postValue(Unit)
    }
}
