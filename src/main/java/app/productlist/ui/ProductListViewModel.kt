package app.productlist.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import e1.g_2
import e1.q0_2
import e1.u0_2
import e1.u_2
import productmapper.DomainToProductListItemMapper
import productmodel.ListItem
import productsearch.Product
import productsearch.ProductListFeedback
import productsearch.SearchFilter
import productsearch.SearchType
import productsearch.SortFilter
import usecase.GetProductList

class ProductListViewModel(
    getProductList: GetProductList,
    domainToProductListItemMapper: DomainToProductListItemMapper,
) : BaseViewModel(), ProductListViewModelApi {
    private val productListUseCase = getProductList
    private val domainMapper = domainToProductListItemMapper
    override var isLoadedOnce = false
    override val searchType = MutableLiveData<SearchType>()
    val productsSource = MutableLiveData<q0_2<Product>>()
    private val filters = MutableLiveData<ProductListFeedback>()

    // Pairs the latest products with the latest feedback whenever either of them changes.
    override val productListResult: LiveData<q0_2<ListItem>> = u0_2.a(
        map(
            MediatorLiveData<Pair<q0_2<Product>?, ProductListFeedback?>>().apply {
                // Either side may still be null here; the pair is emitted with whatever the other
                // source currently holds.
                addSource(productsSource) { products -> o(products to filters.value) }
                addSource(filters) { result -> o(productsSource.value to result) }
            },
        ) { p -> toProductListResult(p.first, p.second) },
        viewModelScope,
    )
    override val emptyState = MutableLiveData<Boolean>()
    override val loadingState = MutableLiveData<Boolean>()
    override val errorState = MutableLiveData<Boolean>()
    override val sortType = MutableLiveData<SortFilter>()
    override val activeFilters = MutableLiveData<List<SearchFilter>>()
    val filterOptions = MutableLiveData<List<SearchFilter>>()
    override val selectedFilterList = MutableLiveData<List<SearchFilter>>()
    val feedbackState = MutableLiveData<Any?>()

    private fun postProducts(products: q0_2<Product>) {
        productsSource.l(products)
    }

    private fun applyResult(result: ProductListFeedback) {
        // Active filters are only filled from the first result after they were cleared, keeping
        // the user's list across reloads.
        if (activeFilters.value == null) {
            activeFilters.l(result.filters)
        }
        filterOptions.l(result.filters)
        feedbackState.l(result.details)
        // Posted last, so the combined result is recomputed after the filter options and details
        // above are set.
        filters.l(result)
    }

    private fun toProductListResult(
        products: q0_2<Product>?,
        filters: ProductListFeedback?,
    ): q0_2<ListItem> {
        // With no products yet, an empty result is produced instead of mapping null.
        return products?.let(block = { it -> 
            domainMapper.map(
                it,
                filters,
            )
        }) ?: q0_2.e.a()
    }
    private fun applySearchType(value: SearchType) {
        // Changing the search type drops active filters so the next result can repopulate them.
        if (searchType.value != value) {
            activeFilters.l(null)
        }
        searchType.l(value)
        // Runs e on the binding holder each time the search type is applied, before new streams
        // are bound.
        bindOccurrence().e()
    }

    override fun updateLoadState(
        loadStates: g_2,
        datasetInAdapter: List<ListItem>,
    ) {
        // Empty means no Product entries; other list item kinds in the adapter do not count.
        emptyState.l(datasetInAdapter.filterIsInstance<ListItem.Product>().isEmpty())
        loadingState.l(loadStates.e() is u_2.b_2)
        errorState.l(loadStates.e() is u_2.a_2)
    }

    override fun loadProductList(
        searchType: SearchType,
        sortType: SortFilter,
        selectedFilters: List<SearchFilter>,
    ) {
        // Set before the request starts; updateLoadState later overwrites it from the real load
        // state.
        loadingState.l(true)
        isLoadedOnce = true
        applySearchType(searchType)
        this.sortType.l(sortType)
        selectedFilterList.l(selectedFilters)
        val productListStreams = productListUseCase.execute(
            searchType,
            sortType,
            selectedFilters,
        )
        // Both streams post into LiveData that feed the combined result, so products and feedback
        // may arrive in either order.
        bindOccurrence().d(
            g1.a_2.a(productListStreams.products, viewModelScope).m0 { products -> this@ProductListViewModel.postProducts(products) },
            productListStreams.feedback.m0 { result -> this@ProductListViewModel.applyResult(result) }
        )
    }

}
