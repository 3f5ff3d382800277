/*
 * Declares the observable fields of one category row, and routes the list's generic onBindItem to
 * bind so rows are filled through one method.
 */
package ui.categories

import androidx.lifecycle.LiveData

import model.UiCategory
import ui.list.ItemViewModel

interface CategoryItemViewModel : ItemViewModel<UiCategory> {
    val isVisible: LiveData<Boolean>
    val title: LiveData<String>
    val subtitle: LiveData<String?>
    val hasChildren: LiveData<Boolean>
    fun bind(uiCategory: UiCategory)
    val isSelectable: LiveData<Boolean>
    val childCount: LiveData<Int>
    fun onClick()

    override fun onBindItem(item: UiCategory) = bind(item)
}
