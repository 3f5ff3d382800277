/*
 * Exposes one category row's fields as LiveData filled by bind, and on click hands the bound
 * category back to the parent categories view model.
 */
package ui.categories

import androidx.lifecycle.MutableLiveData

import model.UiCategory

class CategoryItemViewModelImpl(
    private val categoriesViewModel: CategoriesViewModel
) : CategoryItemViewModel {

    val category: MutableLiveData<UiCategory> = MutableLiveData()

    override val title: MutableLiveData<String> = MutableLiveData()

    override val subtitle: MutableLiveData<String?> = MutableLiveData()

    override val childCount: MutableLiveData<Int> = MutableLiveData()

    override val hasChildren: MutableLiveData<Boolean> = MutableLiveData()

    override val isSelectable: MutableLiveData<Boolean> = MutableLiveData()

    override val isVisible: MutableLiveData<Boolean> = MutableLiveData()

    override fun bind(uiCategory: UiCategory) {
        category.postValue(uiCategory)
        title.postValue(uiCategory.title)
        subtitle.postValue(uiCategory.subtitle)
        childCount.postValue(uiCategory.children.size)
        // True only if at least one child is visible, while childCount also counts hidden
        // children.
        hasChildren.postValue(uiCategory.children.any { it.visible })
        isSelectable.postValue(uiCategory.selectable)
        isVisible.postValue(uiCategory.visible)
    }

    override fun onClick() {
        // category is set with postValue, so a click before that post lands finds null and does
        // nothing.
        category.value?.apply {
            // A deep link wins first; a selectable visible category is selected, a selectable
            // hidden one deselected, and anything else opens by id.
            if (deepLink != null) {
                categoriesViewModel.openDeepLink(deepLink)
            } else if (selectable && visible) {
                categoriesViewModel.categoriesStore.selectCategory(this)
            } else if (selectable && visible == false) {
                categoriesViewModel.categoriesStore.deselectCategory(this)
            } else {
                categoriesViewModel.openCategory(id)
            }
        }
    }
}
