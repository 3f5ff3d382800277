/*
 * Contract for a view model of one selected filter item: it shows the item's title and removes it.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterItem

interface SelectedFilterViewModel {
    val title: LiveData<String>

    fun bind(item: FilterItem)
    fun remove()
}
