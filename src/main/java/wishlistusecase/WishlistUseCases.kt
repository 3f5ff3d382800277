package wishlistusecase

import androidx.paging.PagingData
import com.obvador.platform.component.wishlistv3.data.WishlistRepository
import io.reactivex.Observable
import io.reactivex.Single
import result.Failure
import result.Result
import wishlistdomain.DeleteWishlistRequest
import wishlistdomain.GetWishlistRequest
import wishlistdomain.Wishlist
import wishlistdomain.WishlistChangedEvent
import wishlistdomain.WishlistItem
import wishlistdomain.WishlistItemIds
import wishlistdomain.WishlistStatus

/**
 * The wishlist's entries as one page (the server sends them all), and their number as the status;
 * a refused read gives an empty page and a status of none.
 */
class GetWishlistUseCase(private val repository: WishlistRepository) {
    operator fun invoke(request: GetWishlistRequest): Wishlist {
        val items = repository.getWishlist().map { result ->
            (result as? Result.AddToCartSuccess)?.value.orEmpty().map {
                WishlistItem(WishlistItemIds.Removable(it.productId, it.listingId, it.variantId), it.title, it.imageUrl, it.price, it.inStock)
            }
        }.cache()
        return Wishlist(
            items.map { PagingData.from(it) }.toObservable(),
            items.map { WishlistStatus(it.size, System.nanoTime()) }.toObservable()
        )
    }
}

class DeleteWishlistUseCase(private val repository: WishlistRepository) {
    operator fun invoke(request: DeleteWishlistRequest): Single<Result<Unit, Failure>> = repository.deleteAll()
}

class RemoveFromWishlistUseCase(private val repository: WishlistRepository) {
    operator fun invoke(wishlistItemIds: WishlistItemIds): Single<Result<Unit, Failure>> =
        repository.delete(wishlistItemIds.productId, wishlistItemIds.listingId)
}

class AddToWishlistUseCase(private val repository: WishlistRepository) {
    operator fun invoke(wishlistItemIds: WishlistItemIds): Single<Result<Unit, Failure>> =
        repository.add(wishlistItemIds.productId, wishlistItemIds.listingId, (wishlistItemIds as WishlistItemIds.Removable).variantId)
}

class ObserveWishlistHasChangedUseCase(private val repository: WishlistRepository) {
    operator fun invoke(): Observable<WishlistChangedEvent> = repository.changes
}

class RefreshWishlistItemsIdsUseCase(private val repository: WishlistRepository) {
    operator fun invoke(): Single<Result<Unit, Failure>> = repository.refreshItemIds()
}
