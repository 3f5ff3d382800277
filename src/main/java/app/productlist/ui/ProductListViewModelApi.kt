/*
 * Contract a product list screen uses to drive loading and observe results: it reads state as
 * LiveData, forwards adapter load states and reloads through loadProductList.
 */
package app.productlist.ui

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import productmodel.ListItem
import productsearch.SearchFilter
import productsearch.SearchType
import productsearch.SortFilter

interface ProductListViewModelApi {
    val emptyState: LiveData<Boolean>
    val loadingState: LiveData<Boolean>
    val errorState: LiveData<Boolean>
    val isLoadedOnce: Boolean
    val productListResult: LiveData<PagingData<ListItem>>
    val selectedFilterList: LiveData<List<SearchFilter>>
    val searchType: LiveData<SearchType>
    val sortType: LiveData<SortFilter>
    val activeFilters: LiveData<List<SearchFilter>>

    fun updateLoadState(loadStates: CombinedLoadStates, datasetInAdapter: List<ListItem>)
    /**
     * Omitted arguments reuse the last values. searchType has no fallback and throws if no search
     * has been loaded yet, while sort falls back to Default and filters to none.
     */
    fun loadProductList(
        searchType: SearchType = this.searchType.value!!,
        sortType: SortFilter = this.sortType.value ?: SortFilter.Default,
        selectedFilters: List<SearchFilter> = this.selectedFilterList.value ?: emptyList(),
    )
}
