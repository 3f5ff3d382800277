/*
 * Keeps the filters screen in step with a ProductListViewModel. startObserving combines the
 * product list's active filters and selected filter list. On each emission it maps both into UI
 * filters and puts them in FiltersStore, whose filters LiveData this class exposes unchanged.
 * resetFilters rebuilds the store from the active filters with an empty selection. applyFilters
 * sends the store's selection back to the product list only when it differs, then emits
 * closeEvent. onCleared detaches the forever observer.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import base.BaseViewModel
import filtermapper.DomainToUiFilterListMapper
import filtermapper.GetSelectedFilters
import filtermodel.FilterUi
import filterstore.FiltersStore
import livedata.CombinedLiveData
import livedata.SingleLiveEvent
import app.productlist.ui.ProductListViewModel
import productsearch.SearchFilter
import tracking.ProductListTracker

class FiltersScreenViewModelImpl(
    private val productListViewModel: ProductListViewModel,
    override val filtersStore: FiltersStore,
    private val domainMapper: DomainToUiFilterListMapper,
    private val getSelectedFilters: GetSelectedFilters,
    private val productListTracker: ProductListTracker,
) : BaseViewModel(), FiltersScreenViewModel {
    override val filters: LiveData<List<FilterUi>> = filtersStore.filters
    override val closeEvent = SingleLiveEvent<Unit>()
    override var isObserving: Boolean = false
    /**
     * True when getSelectedFilters finds at least one selected entry in the current UI list.
     */
    override val hasSelectedFilters: LiveData<Boolean> = Transformations.map(filters) {
        getSelectedFilters(it).isNotEmpty()
    }

    private var combinedSource: CombinedLiveData<List<SearchFilter>, List<SearchFilter>>? = null
    /**
     * One shared instance, so that removeObserver can find it. The pair arrives in constructor
     * order: first activeFilters, then selectedFilterList.
     */
    private val observer = Observer<Pair<List<SearchFilter>, List<SearchFilter>>> { (active, catalog) ->
        filtersStore.setFilters(domainMapper.map(active, catalog))
    }

    override fun startObserving() {
        isObserving = true
        // Detaching the previous source first means repeated calls leave one observer registered,
        // not one per call.
        combinedSource?.removeObserver(observer)
        val source = CombinedLiveData(productListViewModel.activeFilters, productListViewModel.selectedFilterList)
        source.observeForever(observer)
        combinedSource = source
    }

    override fun resetFilters() {
        // If the active filters have not loaded yet, nothing is reset.
        val active = productListViewModel.activeFilters.value ?: return
        filtersStore.setFilters(domainMapper.map(active, emptyList()))
    }

    override fun applyFilters() {
        syncFilters()
        // postValue delivers later on the main thread, after the sync above has already run.
        closeEvent.postValue(Unit)
    }

    private fun syncFilters() {
        // With no filters in the store there is nothing to sync.
        val currentFilters = filters.value ?: return
        val selectedFilters = getSelectedFilters(currentFilters)
        val activeFilters = productListViewModel.selectedFilterList.value.orEmpty()
        // An unchanged selection neither tracks nor resets the product list.
        if (sameFilters(selectedFilters, activeFilters)) return
        productListTracker.track(selectedFilters)
        productListViewModel.setFilters(searchFilters = selectedFilters)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so it must be removed here or the observer
        // stays attached after the view model is cleared.
        combinedSource?.removeObserver(observer)
        combinedSource = null
        super.onCleared()
    }

    private fun sameFilters(first: List<SearchFilter>, second: List<SearchFilter>): Boolean {
        // Order is ignored: [a, b] matches [b, a]. How often an entry repeats is not compared, so
        // [a, a, b] matches [a, b, b].
        return first.size == second.size && first.containsAll(second)
    }
}
