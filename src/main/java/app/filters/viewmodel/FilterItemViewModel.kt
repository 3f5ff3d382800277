/*
 * Contract for a view model of one filter item: its title, checked state, binding and toggling.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterItem

interface FilterItemViewModel {
    val title: LiveData<String>
    val isChecked: LiveData<Boolean>

    fun bind(item: FilterItem)
    fun setChecked(checked: Boolean)
}
