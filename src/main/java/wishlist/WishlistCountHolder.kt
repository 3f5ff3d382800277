/*
 * Holds the wishlist count as LiveData starting at 0, updates it from a UiWishlistCount, and sends
 * clear clicks to the view model's deleteWishlist.
 */
package wishlist

import androidx.lifecycle.MutableLiveData

import wishlistmodel.UiWishlist.UiWishlistCount

class WishlistCountHolder constructor(
    private val wishlistViewModel: WishlistViewModelApi
) : WishlistCountBinding {

    override val count: MutableLiveData<Int> = MutableLiveData(0)

    override fun updateCount(numberOfItems: UiWishlistCount) {
        count.postValue(numberOfItems.count)
    }

    override fun onClearClicked() {
        wishlistViewModel.deleteWishlist()
    }

}
