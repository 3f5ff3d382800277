/*
 * Contract for a view model that shows one filter group's title, expansion state and selected
 * items, and can clear its selection.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterItem
import filtermodel.FilterUi

interface FilterGroupViewModel {
    val title: LiveData<String>
    val isExpanded: LiveData<Boolean>
    val selectedItems: LiveData<List<FilterItem>>

    fun bind(uiFilter: FilterUi.UiFilter)
    fun clearSelection()
}
