/*
 * Wraps WishlistRepository in one use case per action. Reading builds a Pager over one cached
 * load, so the paged entries and the status share a single repository call. The other use cases
 * pass their ids straight to the repository and return its result unchanged.
 */
package wishlistusecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obvador.platform.component.wishlistv3.data.WishlistRepository
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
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
 * The wishlist's entries paged as one page (the server sends them all), and their number as the
 * status; a refused read gives no entries.
 */
class GetWishlistUseCase(private val repository: WishlistRepository) {
    operator fun invoke(request: GetWishlistRequest): Wishlist {
        // Any result other than Success maps to an empty list, so a failed read shows no entries
        // and counts 0. Every entry built here is Removable and keeps its variant id.
        val items = repository.getWishlist().map { result ->
            (result as? Result.Success)?.value.orEmpty().map {
                WishlistItem(WishlistItemIds.Removable(it.productId, it.listingId, it.variantId), it.title, it.imageUrl, it.price, it.inStock)
            }
        }.cache()
        // PAGE_SIZE only fills the config, since the source below returns everything in one page.
        val pager = Pager(PagingConfig(PAGE_SIZE, enablePlaceholders = false)) {
            object : PagingSource<Int, WishlistItem>() {
                /**
                 * The whole cached list is returned as one page with no previous or next key, so
                 * paging never asks for more.
                 */
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WishlistItem> = LoadResult.Page(items.await(), null, null)

                /**
                 * No refresh key. A new source from the factory starts from the first load and
                 * gets the same cached list, so fresh entries need a new invoke.
                 */
                override fun getRefreshKey(state: PagingState<Int, WishlistItem>): Int? = null
            }
        }
        return Wishlist(
            pager.flow.asObservable(),
            items.map { WishlistStatus(it.size, System.nanoTime()) }.toObservable()
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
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
