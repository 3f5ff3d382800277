package recentlyvieweddata

import config.CountryConfig
import io.reactivex.Completable
import io.reactivex.Observable
import productdetail.FormOrigin

/**
 * Stores the recently viewed products per country config.
 */
interface RecentlyViewedProductsRepository {

    /**
     * Saves [recentlyViewedIds] as viewed under [countryConfig].
     */
    fun getRecentlyViewedProducts(recentlyViewedIds: FormOrigin, countryConfig: CountryConfig): Completable

    /**
     * The ids saved under [countryConfig], as a stream that follows changes.
     */
    fun getRecentlyViewedProductIds(countryConfig: CountryConfig): Observable<List<FormOrigin>>
}
