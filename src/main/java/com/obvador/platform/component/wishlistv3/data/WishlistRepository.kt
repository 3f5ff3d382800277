/*
 * Turns each WishlistApi call into a Single of Result that carries authentication headers and runs
 * on the io scheduler. Calls that answer with the id list go through changeIds, which replaces
 * itemIds; for add, delete and deleteAll it also emits on changes. observeIsFavourite maps itemIds
 * to one listing's state. Nothing reaches the server until a returned Single is subscribed.
 */
package com.obvador.platform.component.wishlistv3.data

import app.wishlist.LocalWishlistItemIds
import authentication.AuthenticationProvider
import com.obvador.platform.component.wishlistv3.data.datasource.network.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import headers.AuthenticationHeadersFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mapper.ErrorMapper
import result.Failure
import result.Result
import wishlist2.WishlistItemIdsListMapper
import wishlistdomain.WishlistChangedEvent

/**
 * The current user's wishlist on the server, and the ids of its entries as last read (which the
 * hearts observe). Each change that succeeds is announced on [changes].
 */
class WishlistRepository(
    private val wishlistApi: WishlistApi,
    private val authenticationProvider: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory,
    private val wishlistItemIdsListMapper: WishlistItemIdsListMapper,
    private val errorMapper: ErrorMapper<Failure, Throwable>
) {
    /**
     * Starts as an empty list, so a new observer gets a value at once; each successful id call
     * replaces the list whole.
     */
    val itemIds: BehaviorSubject<List<LocalWishlistItemIds>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Emits without replay: only the subscribers present at the time see an event.
     */
    val changes: PublishSubject<WishlistChangedEvent> = PublishSubject.create()

    fun getWishlist(): Single<Result<List<NetworkWishlistItem>, Failure>> = call { getWishlist(it) }

    /**
     * A plain read, so it updates itemIds without announcing a change.
     */
    fun refreshItemIds(): Single<Result<Unit, Failure>> = changeIds(false) { getWishlistItemIds(it) }

    fun add(productId: String, listingId: String, variantId: String) =
        changeIds { addItem(it, NetworkWishlistItemIds(productId, listingId, variantId, null)) }

    fun delete(productId: String, listingId: String) = changeIds { deleteItem(it, productId, listingId) }

    fun deleteAll() = changeIds { deleteWishlist(it) }

    /** Reads the ids first if no call has read them yet. */
    fun observeIsFavourite(listingId: String): Observable<Boolean> =
        Observable.defer { if (!idsRead) refreshItemIds().subscribe { _ -> }; itemIds }
            .map { ids -> ids.any { it.listingId == listingId } }.distinctUntilChanged()

    /**
     * Written on the io thread and read inside defer on the subscriber's thread, hence Volatile;
     * once true, later observers skip the read.
     */
    @Volatile
    private var idsRead = false

    private fun changeIds(announce: Boolean = true, request: WishlistApi.(Map<String, String>) -> Single<List<NetworkWishlistItemIds>>) =
        call(request).map { result ->
            when (result) {
                is Result.Success -> {
                    idsRead = true
                    // The server's answer is taken as the whole new set; a Result.Error leaves
                    // itemIds as it was.
                    itemIds.onNext(wishlistItemIdsListMapper.mapAll(result.value, authenticationProvider.get().countryConfig.appIdentifier))
                    if (announce) changes.onNext(WishlistChangedEvent)
                    Result.Success(Unit)
                }
                is Result.Error -> result
            }
        }

    private fun <T> call(request: WishlistApi.(Map<String, String>) -> Single<T>): Single<Result<T, Failure>> {
        // Authentication is read when call runs, not at subscription, so a Single kept across a
        // sign-in still sends the old headers.
        val authentication = authenticationProvider.get()
        val headers = authenticationHeadersFactory.create(
            authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user
        )
        // defer makes the request once per subscription, and onErrorReturn means the Single itself
        // never fails, so callers must check the Result.
        return Single.defer { wishlistApi.request(headers) }
            .map<Result<T, Failure>> { Result.Success(it) }
            .onErrorReturn { Result.Error(errorMapper.map(it)) }
            .subscribeOn(Schedulers.io())
    }

}
