package filterstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import filtermodel.FilterItem
import filtermodel.FilterUi

/**
 * Holds the filters in memory.
 */
class FiltersStoreImpl : FiltersStore {
    private val state = MutableLiveData<List<FilterUi>>()
    override val filters: LiveData<List<FilterUi>> = state

    override fun setFilters(filters: List<FilterUi>) {
        state.value = filters
    }

    override fun update(filter: FilterUi) {
        state.value = state.value.orEmpty().map { if (it.id == filter.id) filter else it }
    }

    override fun remove(item: FilterItem) {
        state.value = state.value.orEmpty().map { filter ->
            if (filter is FilterUi.UiFilter && item in filter.items) {
                filter.copy(items = filter.items.map { if (it == item) it.copy(isSelected = false) else it })
            } else {
                filter
            }
        }
    }
}
