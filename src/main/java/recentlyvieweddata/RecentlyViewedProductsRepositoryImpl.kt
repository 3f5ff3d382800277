/*
 * Saves a viewed product as a row stamped with the current time and reads an app's rows back as
 * FormOrigin values, both on the IO scheduler.
 */
package recentlyvieweddata

import config.CountryConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import productdetail.FormOrigin
import recentlyviewed.LocalRecentlyViewedIds
import recentlyviewed.RecentlyViewedDao

/** The viewed products' ids, kept per country's app in the recently viewed table. */
class RecentlyViewedProductsRepositoryImpl(private val dao: RecentlyViewedDao) : RecentlyViewedProductsRepository {

    override fun getRecentlyViewedProducts(recentlyViewedIds: FormOrigin, countryConfig: CountryConfig): Completable =
        Completable.fromAction {
            // The timestamp is milliseconds since the epoch written as text, which the DAO's read
            // sorts on.
            dao.insert(LocalRecentlyViewedIds(recentlyViewedIds.listingId, recentlyViewedIds.productId, countryConfig.appIdentifier, System.currentTimeMillis().toString()))
        }.subscribeOn(Schedulers.io())

    /**
     * Reads once per subscription and emits a single list, so it does not follow later inserts.
     */
    override fun getRecentlyViewedProductIds(countryConfig: CountryConfig): Observable<List<FormOrigin>> =
        Observable.fromCallable { dao.getRecentlyViewedIds(countryConfig.appIdentifier).map { FormOrigin(it.id, it.listingId) } }
            .subscribeOn(Schedulers.io())
}
