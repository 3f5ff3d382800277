/*
 * Contract between wishlist screens and their view model: LiveData flags for the loading,
 * appending and empty states, paged UiWishlist rows, streams for change, removal and failure
 * events, and commands to load, refresh ids, add, remove or clear. Screens report paging load
 * states back through onLoadStateChanged so that the flags can be derived.
 */
package wishlist

import androidx.lifecycle.LiveData

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData

import app.selection2.SelectionRepository

import result.Failure

import wishlistdomain.WishlistChangedEvent
import wishlistdomain.WishlistItemIds
import wishlistdomain.SelectionItem

import wishlistmodel.UiWishlist

interface WishlistViewModelApi {
    val isLoading: LiveData<Boolean>
    val isAppending: LiveData<Boolean>
    val isEmpty: LiveData<Boolean>
    val selectionHandler: SelectionRepository<SelectionItem>
    fun pagingData(): LiveData<PagingData<UiWishlist>>
    fun loadWishlist()
    fun refreshItemIds()
    fun removeFromWishlist2(wishlistItemIds: WishlistItemIds, name: String)
    fun onLoadStateChanged(loadStates: CombinedLoadStates, items: List<UiWishlist>)
    fun getWishlistChangedEvent(): LiveData<WishlistChangedEvent>
    fun isLoadRequested(): Boolean
    fun addToWishlist2(wishlistItemIds: WishlistItemIds, name: String, priceToPay: Float)
    fun deleteWishlist()
    val wishlistItemIds: LiveData<WishlistItemIds>
    val failures: LiveData<Failure>
}
