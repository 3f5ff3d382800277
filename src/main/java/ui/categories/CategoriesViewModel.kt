/*
 * Declares what a categories screen exposes (loading flag and state, error, title, category list,
 * and deep link and navigation events), plus the actions that produce those events.
 */
package ui.categories

import androidx.lifecycle.LiveData

import model.CategoryNavigation
import model.UiCategory

import store.CategoriesStore

import deeplink.DeepLink

import result.Failure

interface CategoriesViewModel {
    val isLoading: Boolean
    val loadingState: LiveData<Boolean>
    val errorEvent: LiveData<Failure>
    val title: LiveData<String>
    val categories: LiveData<List<UiCategory>>
    val categoriesStore: CategoriesStore
    val deepLinkEvent: LiveData<DeepLink>
    val navigationEvent: LiveData<CategoryNavigation>
    fun openDeepLink(deepLink: DeepLink)
    fun loadCategories()
    fun openCategory(id: String)
}
