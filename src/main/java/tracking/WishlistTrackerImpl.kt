/*
 * Sends each wishlist change as one TrackingEvent in the Wishlist category, with the item, listing
 * and product ids as parameters.
 */
package tracking

import analyticstracking.AnalyticsTracker
import model.TrackingEvent

/**
 * Tracks the wishlist through the analytics tracker ([analytics]): the action is the add or
 * remove, the label the product's title.
 */
class WishlistTrackerImpl(private val analytics: AnalyticsTracker) : WishlistTracker {

    /**
     * Adds also carry price and currency as two separate parameters: price 12.5 with "GBP" sends
     * Price "12.5" and Currency "GBP".
     */
    override fun trackAddToWishlist(title: String, itemId: String, listingId: String, productId: String, price: Float, currencyCode: String) =
        analytics.track(
            TrackingEvent.builder(1).category(WISHLIST).action(ADD).label(title)
                .param(ITEM, itemId).param(LISTING, listingId).param(PRODUCT, productId)
                .param(PRICE, price.toString()).param(CURRENCY, currencyCode).build()
        )

    /**
     * Removes carry only the three ids; no price or currency is sent.
     */
    override fun trackRemoveFromWishlist(itemId: String, listingId: String, productId: String, title: String) =
        analytics.track(
            TrackingEvent.builder(1).category(WISHLIST).action(REMOVE).label(title)
                .param(ITEM, itemId).param(LISTING, listingId).param(PRODUCT, productId).build()
        )

    /**
     * Event and parameter names as the analytics side receives them; changing one changes the
     * reported data.
     */
    private companion object {
        const val WISHLIST = "Wishlist"
        const val ADD = "Add To Wishlist"
        const val REMOVE = "Remove From Wishlist"
        const val ITEM = "Item"
        const val LISTING = "Listing"
        const val PRODUCT = "Product"
        const val PRICE = "Price"
        const val CURRENCY = "Currency"
    }
}
