/*
 * Rows come from the last tree passed to setCategories, and select and deselect derive them again.
 * The selected category is reported through its own LiveData.
 */
package store

import androidx.lifecycle.LiveData
import category3.Category
import model.UiCategory

/**
 * Holds the category screen's categories: the loaded category tree's categories as rows, and which
 * of them are selected.
 */
interface CategoriesStore {

    fun observeCategories(): LiveData<List<UiCategory>>

    fun setCategories(categories: List<Category>)

    fun selectCategory(category: UiCategory)

    fun deselectCategory(category: UiCategory)

    fun observeSelectedCategory(): LiveData<UiCategory?>
}
