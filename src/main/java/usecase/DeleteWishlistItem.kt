/*
 * Declares removing a wishlist entry as an Observable that carries either success without data or
 * a Failure.
 */
package usecase

import io.reactivex.Observable
import result.Failure
import result.Result

/**
 * Removes the product with the given product and listing ids from the wishlist.
 */
interface DeleteWishlistItem {
    operator fun invoke(productId: String, listingId: String): Observable<Result<Unit, Failure>>
}
