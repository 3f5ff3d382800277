/*
 * Data-binding contract for choosing a country: current selection, its name, a filter value and
 * picker display.
 */
package picker

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.BaseView
import core.Country

interface CountryPickerView : BaseView {
    val selectedCountry: ObservableField<Country>
    val selectedCountryName: ObservableField<String>
    val filterObservable: ObservableInt
    fun selectCountry(country: Country)
    fun showPicker()
}
