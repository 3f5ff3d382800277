/*
 * Interface for a stream of recently viewed ids, each emission a list of FormOrigin.
 */
package recentlyviewed

import io.reactivex.Observable

import productdetail.FormOrigin

interface RecentlyViewedIdsSource {

	fun observeRecentlyViewedIds(): Observable<List<FormOrigin>>
}
