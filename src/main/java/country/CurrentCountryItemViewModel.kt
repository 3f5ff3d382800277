/*
 * Declares the item view model for the current country: bindable name, flag and currency fields, a
 * loading flag and a selection action.
 */
package country

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import config.CountryConfig
import ui.list.ItemViewModel

interface CurrentCountryItemViewModel : ItemViewModel<CountryConfig> {

    /**
     * LoadingProperty
     */
    val loading: ObservableBoolean

    fun selectCountry()

    val flag: ObservableField<String>

    val currencyCode: ObservableField<String>

    val currencySign: ObservableField<String>

    val countryName: ObservableField<String>
}
