package country

import base.ViewModel
import config.CountryConfig
import u90.l_2

/**
 * View model for the plain country list screen.
 */
interface CountryListViewModel : ViewModel {

    /**
     * Observable of CountryConfig list
     */
    val countryConfigs: l_2<List<CountryConfig>>
}
