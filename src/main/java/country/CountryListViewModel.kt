/*
 * Declares the view-model contract that exposes a stream of country configuration lists.
 */
package country

import base.ViewModel
import config.CountryConfig
import io.reactivex.Observable

interface CountryListViewModel : ViewModel {

    /**
     * Observable of CountryConfig list
     */
    val countryConfigs: Observable<List<CountryConfig>>
}
