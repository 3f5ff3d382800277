/*
 * Exposes an observable wishlist item count, a way to update it, and a clear action.
 */
package wishlist

import androidx.lifecycle.LiveData

import wishlistmodel.UiWishlist.UiWishlistCount

interface WishlistCountBinding {

    val count: LiveData<Int>

    fun updateCount(numberOfItems: UiWishlistCount)

    fun onClearClicked()
}
