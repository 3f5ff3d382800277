/*
 * Declares the wishlist membership stream for one listing id.
 */
package usecase

import io.reactivex.Observable

/**
 * Whether the listing is in the wishlist, as a stream that follows changes.
 */
interface ObserveIsFavourite {
    operator fun invoke(listingId: String): Observable<Boolean>
}
