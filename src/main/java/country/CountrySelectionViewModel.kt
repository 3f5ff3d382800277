package country

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import base.ViewModel
import config.CountryConfig
import io.reactivex.Observable

/**
 * View model for the country selection screen, exposing the current country item and the other
 * countries to choose from.
 */
interface CountrySelectionViewModel : ViewModel {

    /**
     * Current country item view model
     */
    val currentCountryItemViewModel: CurrentCountryItemViewModel

    /**
     * LoadingProperty
     */
    val loading: ObservableBoolean

    /**
     * Observes current selected country
     */
    val currentCountrySelection: LiveData<CountryConfig>

    /**
     * Method to change the config for other country
     */
    fun changeCountry(countryConfig: CountryConfig)

    /**
     * Observes a selected country other than the current one
     */
    val otherCountrySelection: LiveData<CountryConfig>

    /**
     * Returns an observable of country config list
     */
    val otherCountryConfigs: Observable<List<CountryConfig>>
}
