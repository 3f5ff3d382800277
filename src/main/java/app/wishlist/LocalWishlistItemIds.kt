/*
 * Identifiers for a locally stored wishlist item, with optional free-form custom data.
 */
package app.wishlist

data class LocalWishlistItemIds(
    val productId: String,
    val listingId: String,
    val variantId: String,
    val appIdentifier: String,
    val customData: Map<String, Any>?,
) {
    companion object
}
