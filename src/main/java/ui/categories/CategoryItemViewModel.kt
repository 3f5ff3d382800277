package ui.categories

import androidx.lifecycle.LiveData

import model.UiCategory

/**
 * Per-row state for one category; bind fills every field from a single category.
 */
interface CategoryItemViewModel {
    val isVisible: LiveData<Boolean>
    val title: LiveData<String>
    val subtitle: LiveData<String?>
    val hasChildren: LiveData<Boolean>
    fun bind(uiCategory: UiCategory)
    val isSelectable: LiveData<Boolean>
    val childCount: LiveData<Int>
    fun onClick()
}
