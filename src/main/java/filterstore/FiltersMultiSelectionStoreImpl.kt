/*
 * Keeps the list in one MutableLiveData, and every change replaces the whole list. Both setters
 * use setValue, so they must run on the main thread.
 */
package filterstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import filtermodel.FilterItem

/**
 * Holds the values in memory.
 */
class FiltersMultiSelectionStoreImpl : FiltersMultiSelectionStore {

    private val state = MutableLiveData<List<FilterItem>>()

    override val items: LiveData<List<FilterItem>> = state

    override fun setItems(items: List<FilterItem>) {
        state.value = items
    }

    override fun update(item: FilterItem) {
        // An id not in the list changes nothing, and an update before setItems yields an empty
        // list.
        state.value = state.value.orEmpty().map { if (it.id == item.id) item else it }
    }
}
