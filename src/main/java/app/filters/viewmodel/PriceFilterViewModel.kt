/*
 * Contract for a price filter view model: whether price filtering is on, the selected minimum and
 * maximum, the currency sign, and calls to bind, apply and set a price.
 */
package app.filters.viewmodel

import androidx.lifecycle.LiveData
import filtermodel.FilterUi

interface PriceFilterViewModel {
    val isPriceEnabled: LiveData<Boolean>
    val selectedMinPrice: LiveData<Float>
    val selectedMaxPrice: LiveData<Float>
    val currencySign: LiveData<String>

    fun bind(uiFilter: FilterUi.PriceFilter)
    fun applyPriceRange()
    fun setSelectedPrice(selectedPrice: Float)
}
