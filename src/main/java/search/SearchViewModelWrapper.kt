/*
 * Wraps a product list view model and forwards every member to it unchanged, except
 * loadProductList, which may replace the requested sort. All state reads go to the delegate on
 * each access, so this wrapper holds no list state of its own.
 */
package search

import androidx.paging.CombinedLoadStates
import app.productlist.ui.ProductListViewModelApi
import productsearch.SearchFilter
import productsearch.SearchType
import productsearch.SortFilter
import productmodel.ListItem
import base.BaseViewModel

class SearchViewModelWrapper(
	private val delegate: ProductListViewModelApi
) : BaseViewModel(), ProductListViewModelApi {

	override fun loadProductList(
		searchType: SearchType,
		sortType: SortFilter,
		selectedFilters: List<SearchFilter>
	) {
		// Without a current sort order the default one is used.
		val effectiveSort = when (delegate.sortType.value) {
			// The check reads the delegate's current sort, not the requested one: before any sort
			// is set, the caller's sort is ignored and Default is sent, and once a sort is set,
			// the caller's sort passes through.
			null -> SortFilter.Default
			else -> sortType
		}

		delegate.loadProductList(searchType, effectiveSort, selectedFilters)
	}

	override val productListResult get() = delegate.productListResult

	override val selectedFilterList get() = delegate.selectedFilterList

	override fun updateLoadState(loadStates: CombinedLoadStates, datasetInAdapter: List<ListItem>) = delegate.updateLoadState(loadStates, datasetInAdapter)

	override val loadingState get() = delegate.loadingState

	override val searchType get() = delegate.searchType

	override val isLoadedOnce get() = delegate.isLoadedOnce

	override val sortType get() = delegate.sortType

	override val errorState get() = delegate.errorState

	override val activeFilters get() = delegate.activeFilters

	override val emptyState get() = delegate.emptyState
}
