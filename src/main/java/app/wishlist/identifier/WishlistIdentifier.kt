/*
 * Names a wishlist entry at product, listing or variant level; each case carries the ids its level
 * needs, and every case includes the seller id.
 */
package app.wishlist.identifier

/**
 * What a wishlist entry names, by the level it is stored at.
 */
sealed class WishlistIdentifier {
    data class Listing(val productId: String, val listingId: String, val sellerId: String) : WishlistIdentifier()
    data class Product(val productId: String, val sellerId: String) : WishlistIdentifier()
    data class Variant(
        val productId: String,
        val listingId: String,
        val variantId: String,
        val sellerId: String
    ) : WishlistIdentifier()
}
