/*
 * Screen contract for a product's wishlist control. bindProduct supplies the product, then
 * LiveData exposes the title and favourite state while one-shot events report adds, removes and
 * error text.
 */
package app.wishlist.ui

import androidx.lifecycle.LiveData
import base.BaseViewModelContract as ViewModelContract
import catalog.Product
import livedata.SingleLiveEvent

interface WishlistViewModel : ViewModelContract {

    val title: LiveData<String>
    val isFavourite: LiveData<Boolean>
    val itemAddedEvent: SingleLiveEvent<Unit>
    val itemRemovedEvent: SingleLiveEvent<Unit>
    val errorMessageEvent: SingleLiveEvent<String>

    fun bindProduct(product: Product)
    fun toggleWishlist()
}
