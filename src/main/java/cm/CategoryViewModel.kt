/*
 * Extends the categories view model with the calls the category list uses. Its selected category
 * and load have default bodies that reach the inherited store and loader, while stop and clear are
 * left to implementers.
 */
package cm

import androidx.lifecycle.LiveData
import model.UiCategory
import ui.categories.CategoriesViewModel

/**
 * The category list's view model as category2.CategoryViewImpl drives it: the category screen's
 * view model (ui.categories), loading on create, the row that was selected last, its work
 * dropped on stop and on destroy.
 */
interface CategoryViewModel : CategoriesViewModel {

    /**
     * Each read asks the categories store again, rather than caching a LiveData.
     */
    val selectedCategory: LiveData<UiCategory?>
        get() = categoriesStore.observeSelectedCategory()

    fun load() = loadCategories()

    fun stop()

    fun clear()
}
