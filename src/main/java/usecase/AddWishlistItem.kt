/*
 * Declares adding a wishlist entry as an Observable that carries either success without data or a
 * Failure.
 */
package usecase

import io.reactivex.Observable
import result.Failure
import result.Result

/**
 * Adds the product with the given product and listing ids to the wishlist.
 */
interface AddWishlistItem {
    operator fun invoke(productId: String, listingId: String): Observable<Result<Unit, Failure>>
}
