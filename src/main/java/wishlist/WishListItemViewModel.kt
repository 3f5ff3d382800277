/*
 * Holds one wishlist row's bindable state, derived once from the entry when it is constructed. The
 * price goes to the price view model in init, and removal goes through the screen's view model.
 */
package wishlist

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.pricing.viewmodel.PricingViewModelContract
import product.Availability
import wishlistmodel.UiWishlist.UiWishlistItem

/**
 * What one wishlist row binds: the entry's title, picture, price, whether it can be sent (put in
 * the bag), and its removal through the screen's view model.
 */
class WishListItemViewModel(
    val item: UiWishlistItem,
    private val wishlistViewModel: WishlistViewModelApi,
    val priceViewModel: PricingViewModelContract
) {
    val title = ObservableField(item.name)
    val imageUrl = ObservableField(item.imageUrl)
    /**
     * canSend is true only for InStock and soldOut only for OutOfStock. Any other availability
     * leaves both false.
     */
    val canSend = ObservableBoolean(item.availability == Availability.InStock)
    val soldOut = ObservableBoolean(item.availability == Availability.OutOfStock)

    init {
        priceViewModel.setPricing(item.price)
    }

    /**
     * Passes the entry's ids and name, so removal acts on this entry.
     */
    fun removeItem() = wishlistViewModel.removeFromWishlist2(item.wishlistItemIds, item.name)
}
