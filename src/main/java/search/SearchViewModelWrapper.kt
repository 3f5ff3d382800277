package search

import androidx.paging.CombinedLoadStates
import app.productlist.ui.ProductListViewModelApi
import filters.SearchFilter
import filters.SearchType
import filters.SortFilter
import listitems.ListItem
import base.BaseViewModel

class SearchViewModelWrapper(
	private val delegate: ProductListViewModelApi
) : BaseViewModel(), ProductListViewModelApi {

	/**
	 * Only the sort order is adjusted here; the search type and filters pass to the delegate
	 * unchanged.
	 */
	override fun loadProductList2(
		searchType: SearchType,
		sortType: SortFilter,
		selectedFilters: List<SearchFilter>
	) {
		// Without a current sort order the default one is used.
		val effectiveSort = when (delegate.getSortType().value) {
			// This checks the delegate's current sort, not the sortType argument, so a
			// caller-supplied sort is ignored until one is set.
			null -> SortFilter.DefaultSortType
			else -> sortType
		}

		// Every other member forwards straight to the delegate, so the wrapper holds no state of
		// its own.
		delegate.loadProductList2(searchType, effectiveSort, selectedFilters)
	}

	override fun getProductListResult() = delegate.getProductListResult()

	override fun getSelectedFilterList() = delegate.getSelectedFilterList()

	override fun updateLoadState(loadStates: CombinedLoadStates, datasetInAdapter: List<ListItem>) = delegate.updateLoadState(loadStates, datasetInAdapter)

	override fun getLoadingState() = delegate.getLoadingState()

	override fun getSearchType() = delegate.getSearchType()

	override fun isLoadedOnce() = delegate.isLoadedOnce()

	override fun getSortType() = delegate.getSortType()

	override fun getErrorState() = delegate.getErrorState()

	override fun getActiveFilters() = delegate.getActiveFilters()

	override fun getEmptyState() = delegate.getEmptyState()
}
