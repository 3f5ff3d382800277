/*
 * Shows a FilterUi.ToggleFilter and writes switch changes to FiltersStore. setEnabled sends the
 * store a copy of the filter saved by bind and is ignored before bind.
 */
package app.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import filtermodel.FilterUi
import filterstore.FiltersStore

class ToggleFilterViewModelImpl(
    private val filtersStore: FiltersStore
) : ToggleFilterViewModel {

    val uiFilterState = MutableLiveData<FilterUi.ToggleFilter>()
    override val title = MutableLiveData<String>()
    override val isEnabled = MutableLiveData<Boolean>()

    override fun bind(uiFilter: FilterUi.ToggleFilter) {
        uiFilterState.setValue(uiFilter)
        title.setValue(uiFilter.title)
        isEnabled.setValue(uiFilter.enabled)
    }

    override fun setEnabled(enabled: Boolean) {
        uiFilterState.value?.let {
            // isEnabled and uiFilterState keep their old values; they change only on the next
            // bind.
            filtersStore.update(it.copy(enabled = enabled))
        }
    }
}
