/*
 * Sends wishlist analytics. Adds and removals go to WishlistTracker with the entry's ids and name.
 * Clearing the wishlist goes to the analytics tracker as an event with a category and an action.
 */
package wishlisttracking

import analyticstracking.AnalyticsTracker
import country.GetCurrentCountryConfig
import model.TrackingEvent
import tracking.WishlistTracker
import wishlistdomain.WishlistItemIds

/**
 * The wishlist screen's tracking: its adds and removals as the product's heart tracks them, and
 * the clearing of the whole wishlist.
 */
class WishlistV3Tracker(
    private val wishlistTracker: WishlistTracker,
    private val analytics: AnalyticsTracker,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) {
    /**
     * The currency code is read from the current country config at the time of each call.
     */
    fun trackAddToWishlist(ids: WishlistItemIds, name: String, priceToPay: Float) = wishlistTracker.trackAddToWishlist(
        name, ids.itemId(), ids.listingId, ids.productId, priceToPay, getCurrentCountryConfig().currencyCode
    )

    fun trackRemoveFromWishlist(ids: WishlistItemIds, name: String) =
        wishlistTracker.trackRemoveFromWishlist(ids.itemId(), ids.listingId, ids.productId, name)

    fun trackWishlistCleared() = analytics.track(TrackingEvent.builder(1).category("Wishlist").action("Clear Wishlist").build())

    /**
     * Prefers a non-empty variant id, else the product id. Removable ids with variant "v1" give
     * "v1"; an empty variant, or ids of another kind, give productId.
     */
    private fun WishlistItemIds.itemId() = (this as? WishlistItemIds.Removable)?.variantId?.takeIf { it.isNotEmpty() } ?: productId
}
