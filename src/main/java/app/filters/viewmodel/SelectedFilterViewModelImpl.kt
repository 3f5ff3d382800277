/*
 * Shows one selected FilterItem by its title and removes it from FiltersStore. remove uses the
 * item saved by bind and does nothing if bind has not run.
 */
package app.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import filtermodel.FilterItem
import filterstore.FiltersStore

class SelectedFilterViewModelImpl(
    private val filtersStore: FiltersStore
) : SelectedFilterViewModel {

    val itemState = MutableLiveData<FilterItem>()
    override val title = MutableLiveData<String>()

    override fun bind(item: FilterItem) {
        itemState.setValue(item)
        title.setValue(item.title)
    }

    override fun remove() {
        itemState.value?.let {
            filtersStore.remove(it)
        }
    }
}
