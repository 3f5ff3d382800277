/*
 * Shows a FilterUi.PriceFilter with the current country's currency sign and writes price changes
 * to FiltersStore. bind keeps the filter in priceFilterState, and setSelectedPrice and
 * applyPriceRange both work from that state. Both do nothing before bind.
 */
package app.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import country.GetCurrentCountryConfig
import filtermodel.FilterUi
import filterstore.FiltersStore

class PriceFilterViewModelImpl(
    private val filtersStore: FiltersStore,
    private val countryConfig: GetCurrentCountryConfig
) : PriceFilterViewModel {

    val priceFilterState = MutableLiveData<FilterUi.PriceFilter>()
    override val isPriceEnabled = MutableLiveData<Boolean>()
    override val selectedMinPrice = MutableLiveData<Float>()
    override val selectedMaxPrice = MutableLiveData<Float>()
    override val currencySign = MutableLiveData<String>()

    override fun bind(uiFilter: FilterUi.PriceFilter) {
        priceFilterState.setValue(uiFilter)
        isPriceEnabled.setValue(uiFilter.enabled)
        // These come from minPrice and maxPrice, not from selectedPrice, and setSelectedPrice does
        // not update them.
        selectedMinPrice.setValue(uiFilter.minPrice)
        selectedMaxPrice.setValue(uiFilter.maxPrice)
        // countryConfig is called on every bind, so the sign follows the country that is current
        // at that moment.
        currencySign.setValue(countryConfig().currencySign)
    }

    override fun applyPriceRange() {
        priceFilterState.value?.let {
            // Applying writes the currently selected price to the store.
            filtersStore.update(it)
        }
    }

    override fun setSelectedPrice(selectedPrice: Float) {
        priceFilterState.value?.let {
            // Each change writes to the store at once and is kept in the local state.
            val updated = it.copy(selectedPrice = selectedPrice)
            // The local state is updated first, so a later applyPriceRange writes this same
            // updated filter again.
            priceFilterState.setValue(updated)
            filtersStore.update(updated)
        }
    }
}
