package recentlyviewed

import io.reactivex.Observable

import country.ObserveCurrentCountryConfig

import productdetail.FormOrigin

import recentlyvieweddata.RecentlyViewedProductsRepository

/**
 * Ids follow the current country config and switch on each new config.
 */
class ObserveRecentlyViewedIds(
    private val recentlyViewedProductsRepository: RecentlyViewedProductsRepository,
    private val observeCurrentCountryConfig: ObserveCurrentCountryConfig
) : RecentlyViewedIdsSource {

    override fun observeRecentlyViewedIds(): Observable<List<FormOrigin>> {
        // switchMap disposes the previous country's stream; only ids for the current country
        // are emitted after a switch.
        return observeCurrentCountryConfig().switchMap { countryConfig ->
            recentlyViewedProductsRepository.getRecentlyViewedProductIds(countryConfig)
        }
    }
}
