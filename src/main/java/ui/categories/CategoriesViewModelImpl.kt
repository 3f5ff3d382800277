/*
 * Loads a category tree through a use case and publishes the outcome as observable state: loading
 * flag and state, title, a subtitle taken from custom data, and the category list. The list itself
 * lives in the store, not here. loadCategories subscribes and keeps the subscription in the shared
 * compositeDisposable. handleTreeResult then sends success to the store and failure to the error
 * event. stop clears pending subscriptions so loading can run again, while clear disposes the
 * container for good.
 */
package ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import mapper.CategoryNavigationMapper

import model.CategoryNavigation
import model.UiCategory

import store.CategoriesStore

import livedata.SingleLiveEvent

import io.reactivex.rxkotlin.addTo

import deeplink.DeepLink

import usecase.CategoryTreeUseCase

import base.BaseViewModel

import category3.CategoryTree

import result.Failure
import result.Result

class CategoriesViewModelImpl(
    private val getCategoryTree: CategoryTreeUseCase,
    override val categoriesStore: CategoriesStore,
    private val idToCategoryNavigationDTOMapper: CategoryNavigationMapper
) : BaseViewModel(), cm.CategoryViewModel {

    override var isLoading: Boolean = false

    override val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    override val errorEvent: SingleLiveEvent<Failure> = SingleLiveEvent()

    override val title: MutableLiveData<String> = MutableLiveData()

    /**
     * Reads straight from the store, so setCategories in handleCategoryData updates this list, and
     * openCategory reads its current value.
     */
    override val categories: LiveData<List<UiCategory>> = categoriesStore.observeCategories()

    override val deepLinkEvent: SingleLiveEvent<DeepLink> = SingleLiveEvent()

    val subtitle: MutableLiveData<Any> = MutableLiveData()

    override val navigationEvent: SingleLiveEvent<CategoryNavigation> = SingleLiveEvent()

    override fun openDeepLink(deepLink: DeepLink) {
        deepLinkEvent.postValue(deepLink)
    }

    /**
     * The loading flags are set before subscribing and are reset only in the result handlers.
     * Adding the subscription to compositeDisposable lets stop or clear end it.
     */
    override fun loadCategories() {
        isLoading = true
        loadingState.postValue(true)
        getCategoryTree()
            .subscribe(::handleTreeResult).addTo(compositeDisposable)
    }

    override fun stop() = compositeDisposable.clear()

    override fun clear() = compositeDisposable.dispose()

    override fun openCategory(id: String) {
        // Before the store has emitted a list, value is null and the click is ignored.
        val categoryList = categories.value
        if (categoryList != null) {
            navigationEvent.postValue(idToCategoryNavigationDTOMapper.map(id, categoryList))
        }
    }

    private fun handleCategoryList(categoryList: Result.Error<out Failure>) {
        isLoading = false
        errorEvent.postValue(categoryList.value)
    }

    private fun handleCategoryData(categoryList: CategoryTree) {
        isLoading = false
        title.postValue(categoryList.imageHeaderUrl)
        categoriesStore.setCategories(categoryList.categoryList)
        subtitle.postValue(categoryList.customData)
    }

    private fun handleTreeResult(categoryTree: Result<CategoryTree, out Failure>) {
        // Loading stops on both outcomes, and isLoading is reset on both.
        loadingState.postValue(false)
        when (categoryTree) {
            is Result.Success -> handleCategoryData(categoryTree.value)
            is Result.Error -> handleCategoryList(categoryTree)
        }
    }
}
