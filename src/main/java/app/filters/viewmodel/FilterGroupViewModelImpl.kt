/*
 * Publishes one FilterUi.UiFilter to the view and clears its selection through FiltersStore. bind
 * keeps the whole filter in uiFilterState and copies its fields into LiveData, and clearSelection
 * reads that saved filter. Before bind, clearSelection does nothing.
 */
package app.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import filtermodel.FilterItem
import filtermodel.FilterUi
import filterstore.FiltersStore

class FilterGroupViewModelImpl(
    private val filtersStore: FiltersStore
) : FilterGroupViewModel {

    val uiFilterState = MutableLiveData<FilterUi.UiFilter>()
    override val isExpanded = MutableLiveData<Boolean>()
    override val title = MutableLiveData<String>()
    override val selectedItems = MutableLiveData<List<FilterItem>>()

    override fun bind(uiFilter: FilterUi.UiFilter) {
        uiFilterState.setValue(uiFilter)
        isExpanded.setValue(uiFilter.expanded)
        title.setValue(uiFilter.title)
        // Only selected items are kept: items A (selected), B, C (selected) give [A, C].
        selectedItems.setValue(uiFilter.items.filter { it.isSelected })
    }

    override fun clearSelection() {
        uiFilterState.value?.let { uiFilter ->
            val updatedItems = uiFilter.items.map {
                if (it.isSelected) it.copy(isSelected = false) else it
            }
            // Only the store changes here. selectedItems and uiFilterState keep their old values
            // until the next bind.
            filtersStore.update(uiFilter.copy(items = updatedItems))
        }
    }
}
