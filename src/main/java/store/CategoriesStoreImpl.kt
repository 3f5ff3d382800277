/*
 * The store keeps the tree and a set of selected ids, and rebuilds the whole row list after every
 * change. It keeps the last list built so that selectCategory can report the row as it is shown.
 * Both results are posted, so the store can be called from any thread.
 */
package store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import category3.Category
import model.UiCategory

/**
 * The category screen's rows: each top-level category, followed by its children while it is
 * selected. A top-level category with children can be selected (shown as not yet opened, so a
 * second tap deselects it); a child opens its products.
 */
class CategoriesStoreImpl : CategoriesStore {

    private var tree: List<Category> = emptyList()
    private val selectedIds = mutableSetOf<String>()
    private val categories = MutableLiveData<List<UiCategory>>()
    private val selected = MutableLiveData<UiCategory?>()
    private var lastRows: List<UiCategory> = emptyList()

    override fun observeCategories(): LiveData<List<UiCategory>> = categories

    override fun observeSelectedCategory(): LiveData<UiCategory?> = selected

    override fun setCategories(categories: List<Category>) {
        tree = categories
        // Selections whose id no longer names a top-level category are dropped, so a new tree
        // never opens an unknown row.
        selectedIds.retainAll(categories.map { it.id }.toSet())
        publish()
    }

    override fun selectCategory(category: UiCategory) {
        selectedIds += category.id
        publish()
        // The row is looked up in the rows just rebuilt, so it already carries its new visibility.
        // An id not among them reports null.
        selected.postValue(lastRows.firstOrNull { it.id == category.id })
    }

    override fun deselectCategory(category: UiCategory) {
        selectedIds -= category.id
        publish()
    }

    private fun publish() {
        val rows = tree.flatMap { category ->
            val row = category.toUi(top = true)
            // With tree [A with children a1, a2; B] and A selected, the rows are A (hidden), a1,
            // a2, B.
            if (category.id in selectedIds) listOf(row) + row.children else listOf(row)
        }
        lastRows = rows
        categories.postValue(rows)
    }

    private fun Category.toUi(top: Boolean): UiCategory = UiCategory(
        id = id,
        title = name,
        subtitle = imageUrl,
        children = subCategories.map { it.toUi(top = false) },
        visible = !(top && id in selectedIds),
        selectable = top && subCategories.isNotEmpty(),
        deepLink = deepLink
    )
}
