/*
 * Interface for fetching recently viewed products for a FormOrigin, signalling only completion or
 * error.
 */
package recentlyviewed

import io.reactivex.Completable

import productdetail.FormOrigin

interface GetRecentlyViewedProducts {

    fun getRecentlyViewedProducts(recentlyViewedIds: FormOrigin): Completable
}
