package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterUi
import ob0.e_2

/**
 * Price range filter state; currency comes from the country config.
 */
interface PriceFilterViewModel {
    val isPriceEnabled: LiveData<Boolean>
    val selectedMinPrice: LiveData<e_2>
    val selectedMaxPrice: LiveData<e_2>
    val currencySign: LiveData<String>

    fun bind(uiFilter: FilterUi.PriceFilter)
    fun applyPriceRange()
    fun setSelectedPrice(selectedPrice: e_2)
}
