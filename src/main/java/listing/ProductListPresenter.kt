/*
 * Presenter for the product list screen that runs the filtered-search, category and product-group
 * use cases and pushes their results to the ProductListScreen. Each loading method reads the
 * current filterRequest from the view when called, subscribes to the use case, and chooses a view
 * call by the result's isSuccess flag. The tracker methods only forward user actions to the
 * analytics trackers, and openFilter picks the filter screen from the cloud config. The view must
 * be attached before a loading or filter method runs, since each reads or writes presenterView.
 */
package listing

import base.BasePresenter
import catalogue.PlpCatalogueTracker
import com.obvador.app.platform.model.AppCloudSettings
import config.CloudConfigStorage
import javax.inject.Inject
import javax.inject.Named
import mappers.SortNetworkMapper
import model.Product
import navigation.Navigator
import search.SearchTracker
import tracking.ProductListTracker
import usecase.GetFilteredProductsUseCase
import usecase.GetGroupPlpProductsUseCase
import usecase.GetProductsInCategoryUseCase

class ProductListPresenter @Inject constructor(
        private val getGroupPlpProductsUseCase: GetGroupPlpProductsUseCase,
        private val productListTracker: ProductListTracker,
        private val plpCatalogueTracker: PlpCatalogueTracker,
        private val searchTracker: SearchTracker,
        private val sortNetworkMapper: SortNetworkMapper,
        private val getProductsInCategoryUseCase: GetProductsInCategoryUseCase,
        private val getFilteredProductsUseCase: GetFilteredProductsUseCase,
        private val sortManager: SortManager,
        private val navigator: Navigator,
        private val cloudConfigStorage: CloudConfigStorage,
        @Named("screenName") private val screenName: String
) : BasePresenter<ProductListScreen>(), ProductListContract {

    override fun onSearchQueryChanged(searchQuery: String) {
        searchTracker.trackSearchQuery(searchQuery)
    }

    override fun currentSort(): Int {
        return sortManager.currentSort()
    }

    /**
     * On success the result data goes to the view; on failure the old results are cleared and the
     * query is recorded as having no results.
     */
    override fun search(searchQuery: String) {

        val filterRequest = presenterView.filterRequest

        +getFilteredProductsUseCase.execute(searchQuery, filterRequest).subscribe {
            if (it.isSuccess) {
                presenterView.showSearchResult(it.data)
            } else {
                presenterView.clearSearchResults()
                searchTracker.trackNoResults(searchQuery)
            }
        }
    }

    /**
     * The sort is tracked with the mapped network value for the chosen position and separately
     * with its display text.
     */
    override fun onSortSelected(selectionText: String, position: Int) {
        productListTracker.trackSort(selectionText, sortNetworkMapper.map(position))
        plpCatalogueTracker.trackCatalogueSort(selectionText)
    }

    override fun onCategorySelected(title: String, index: Int, total: Int, categoryTree: String) {
        plpCatalogueTracker.trackCategory(title, index, total, categoryTree)
    }

    /**
     * The loading indicator is hidden when the stream terminates, whether with success or error,
     * before either view call takes over.
     */
    override fun loadProductsInCategory(id: Int) {

        val filterRequest = presenterView.filterRequest

        +getProductsInCategoryUseCase.execute(id, filterRequest)
                .doOnTerminate { presenterView.hideLoading() }
                .subscribe {
                    if (it.isSuccess) {
                        presenterView.showProducts(it.data)
                    } else {
                        presenterView.showError(it.error)
                    }
                }
    }

    override fun trackSearch(searchTerm: String, type: String, result: String) {
        plpCatalogueTracker.trackSearch(searchTerm, type, result)

        // Success tracking is sent only when result equals the exact string "successful"; other
        // values are only passed to the catalogue tracker.
        if (result == "successful") {
            searchTracker.trackSearchSuccess(searchTerm)
        }
    }

    override fun onKeywordSelected(keyword: String) {
        presenterView.setKeyword(keyword)
    }

    /**
     * Loads the group for the tapped master product; the click is tracked with the loaded data
     * plus the master product's category and position and this screen's name. Search results are
     * cleared when the stream terminates, on success or error.
     */
    override fun onProductClicked(masterProduct: Product) {
        +getGroupPlpProductsUseCase.execute(masterProduct)
                .doOnTerminate { presenterView.clearSearchResults() }
                .subscribe {
                    if (it.isSuccess) {
                        productListTracker.trackProductClick(it.data, masterProduct.category, masterProduct.position, screenName)
                        presenterView.showMasterProduct(it.data)
                    } else {
                        presenterView.showError(it.error)
                    }
                }
    }

    override fun openFilter() {
        // A filterType equal to FILTER_TYPE_STATIC opens the static filter screen; any other value
        // opens the regular one, both with the view's current filter.
        if (cloudConfigStorage.filterType == AppCloudSettings.FILTER_TYPE_STATIC) {
            navigator.openStaticFilter(presenterView.getFilter())
        } else {
            navigator.openFilter(presenterView.getFilter())
        }
    }
}
