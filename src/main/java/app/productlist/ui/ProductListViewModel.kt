/*
 * Loads a paged product list through GetProductList and exposes the products, filter state and
 * load flags as LiveData. loadProductList records the search, sort and filters, drops earlier
 * subscriptions, then subscribes to the use case's product and feedback streams. Their emissions
 * land in productsSource and filters, which a mediator pairs and maps to list items. Feedback also
 * refreshes the filter options and, after a change of search type, the active filters.
 */
package app.productlist.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.LoadState
import productmapper.DomainToProductListItemMapper
import productmodel.ListItem
import productsearch.Product
import productsearch.ProductListFeedback
import productsearch.SearchFilter
import productsearch.SearchType
import productsearch.SortFilter
import usecase.GetProductList
import androidx.paging.rxjava2.cachedIn

class ProductListViewModel(
    getProductList: GetProductList,
    domainToProductListItemMapper: DomainToProductListItemMapper,
) : BaseViewModel(), ProductListViewModelApi {
    private val productListUseCase = getProductList
    private val domainMapper = domainToProductListItemMapper
    override var isLoadedOnce = false
    override val searchType = MutableLiveData<SearchType>()
    val productsSource = MutableLiveData<PagingData<Product>>()
    /**
     * Holds the last feedback from the use case; the mediator reads it to map the products.
     */
    private val filters = MutableLiveData<ProductListFeedback>()

    // Pairs the latest products with the latest feedback whenever either of them changes.
    override val productListResult: LiveData<PagingData<ListItem>> = map(
            MediatorLiveData<Pair<PagingData<Product>?, ProductListFeedback?>>().apply {
                // Each side pairs its new value with the other's current one, so products that
                // arrive before any feedback are mapped with null feedback.
                addSource(productsSource) { products -> setValue(products to filters.value) }
                addSource(filters) { result -> setValue(productsSource.value to result) }
            },
        ) { p -> toProductListResult(p.first, p.second) }.cachedIn(viewModelScope)
    override val emptyState = MutableLiveData<Boolean>()
    override val loadingState = MutableLiveData<Boolean>()
    override val errorState = MutableLiveData<Boolean>()
    override val sortType = MutableLiveData<SortFilter>()
    override val activeFilters = MutableLiveData<List<SearchFilter>>()
    val filterOptions = MutableLiveData<List<SearchFilter>>()
    override val selectedFilterList = MutableLiveData<List<SearchFilter>>()
    val feedbackState = MutableLiveData<Any?>()

    private fun postProducts(products: PagingData<Product>) {
        productsSource.postValue(products)
    }

    private fun applyResult(result: ProductListFeedback) {
        // Seeds the active filters only while they are unset, so any filters the user already has
        // are kept.
        if (activeFilters.value == null) {
            activeFilters.postValue(result.filters)
        }
        filterOptions.postValue(result.filters)
        feedbackState.postValue(result.details)
        filters.postValue(result)
    }

    private fun toProductListResult(
        products: PagingData<Product>?,
        filters: ProductListFeedback?,
    ): PagingData<ListItem> {
        // With no products yet, an empty PagingData is returned instead of null.
        return products?.let(block = { it -> 
            domainMapper.map(
                it,
                filters,
            )
        }) ?: PagingData.empty()
    }
    private fun applySearchType(value: SearchType) {
        // Switching from one search type to another clears the active filters, so the next
        // feedback reseeds them; applying the same type again leaves them as they are.
        if (searchType.value != value) {
            activeFilters.postValue(null)
        }
        searchType.postValue(value)
        // Runs clear() on the view model's subscriptions each time the search type is applied, before new streams
        // are bound.
        compositeDisposable().clear()
    }

    override fun updateLoadState(
        loadStates: CombinedLoadStates,
        datasetInAdapter: List<ListItem>,
    ) {
        // Counts only product rows, so an adapter holding other ListItem kinds but no products
        // still reports empty.
        emptyState.postValue(datasetInAdapter.filterIsInstance<ListItem.Product>().isEmpty())
        // The loading and error flags follow only the refresh state, not append or prepend loads.
        loadingState.postValue(loadStates.refresh is LoadState.Loading)
        errorState.postValue(loadStates.refresh is LoadState.Error)
    }

    /** Reloads the list with [searchFilters], in its search and sort. */
    fun setFilters(searchFilters: List<SearchFilter>) = loadProductList(selectedFilters = searchFilters)

    override fun loadProductList(
        searchType: SearchType,
        sortType: SortFilter,
        selectedFilters: List<SearchFilter>,
    ) {
        loadingState.postValue(true)
        // Set before the use case runs, so it stays true even if the load later fails.
        isLoadedOnce = true
        // Must run before addAll: its clear() disposes the previous streams, and calling it
        // afterwards would dispose the new ones too.
        applySearchType(searchType)
        this.sortType.postValue(sortType)
        selectedFilterList.postValue(selectedFilters)
        val productListStreams = productListUseCase.execute(
            searchType,
            sortType,
            selectedFilters,
        )
        // Product pages are cached in viewModelScope before the subscription; both subscriptions
        // stay live until the next load clears them.
        compositeDisposable().addAll(
            productListStreams.products.cachedIn(viewModelScope).subscribe { products -> this@ProductListViewModel.postProducts(products) },
            productListStreams.feedback.subscribe { result -> this@ProductListViewModel.applyResult(result) }
        )
    }

}
