/*
 * Contract for an on/off filter view model: its title, enabled state, binding and switching.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterUi

interface ToggleFilterViewModel {
    val title: LiveData<String>
    val isEnabled: LiveData<Boolean>

    fun bind(uiFilter: FilterUi.ToggleFilter)
    fun setEnabled(enabled: Boolean)
}
