/*
 * Declares the wishlist analytics events.
 */
package tracking

/**
 * Tracks products added to and removed from the wishlist.
 */
interface WishlistTracker {
    fun trackAddToWishlist(
        title: String,
        itemId: String,
        listingId: String,
        productId: String,
        price: Float,
        currencyCode: String
    )

    /**
     * The parameter order differs from trackAddToWishlist: here the title comes last, so callers
     * must match arguments by position accordingly.
     */
    fun trackRemoveFromWishlist(itemId: String, listingId: String, productId: String, title: String)
}
