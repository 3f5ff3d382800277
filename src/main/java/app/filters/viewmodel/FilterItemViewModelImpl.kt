/*
 * Shows one FilterItem and sends check changes to FiltersMultiSelectionStore. setChecked works
 * from the item saved by bind.
 */
package app.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import filtermodel.FilterItem
import filterstore.FiltersMultiSelectionStore

class FilterItemViewModelImpl(
    private val multiSelectionStore: FiltersMultiSelectionStore
) : FilterItemViewModel {

    val itemState = MutableLiveData<FilterItem>()
    override val title = MutableLiveData<String>()
    override val isChecked = MutableLiveData<Boolean>()

    override fun bind(item: FilterItem) {
        itemState.setValue(item)
        title.setValue(item.title)
        isChecked.setValue(item.isSelected)
    }

    override fun setChecked(checked: Boolean) {
        itemState.value?.let {
            // isChecked is not changed here. Before bind, itemState is null and the call is
            // ignored.
            multiSelectionStore.update(it.copy(isSelected = checked))
        }
    }
}
