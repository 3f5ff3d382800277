/*
 * Use case that starts the repository's recently viewed product fetch for a FormOrigin, scoped to
 * the current country config.
 */
package recentlyviewed

import io.reactivex.Completable

import country.GetCurrentCountryConfig

import productdetail.FormOrigin

import recentlyvieweddata.RecentlyViewedProductsRepository

class GetRecentlyViewedIdsUseCase(
    private val recentlyViewedProductsRepository: RecentlyViewedProductsRepository,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : GetRecentlyViewedProducts {

    override fun getRecentlyViewedProducts(recentlyViewedIds: FormOrigin): Completable {
        // The country config is read on each call, so the country current at that moment is used.
        return recentlyViewedProductsRepository.getRecentlyViewedProducts(
            recentlyViewedIds,
            getCurrentCountryConfig()
        )
    }
}
