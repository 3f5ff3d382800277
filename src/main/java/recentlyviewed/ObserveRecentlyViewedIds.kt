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
        // flatMap keeps earlier country streams alive; ids from a previous country can still be
        // emitted after a switch.
        return observeCurrentCountryConfig().flatMap { countryConfig ->
            recentlyViewedProductsRepository.getRecentlyViewedProductIds(countryConfig)
        }
    }
}
