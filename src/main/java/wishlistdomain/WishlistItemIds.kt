/*
 * Sealed ids of a wishlist entry. Every subtype must supply the product and listing ids, and
 * Removable adds the variant id.
 */
package wishlistdomain

/**
 * The ids of one wishlist entry: the product, its listing and the variant put in the bag from it.
 */
sealed class WishlistItemIds {
    abstract val productId: String
    abstract val listingId: String

    /** An entry the customer saved, which the wishlist screen can remove. */
    data class Removable(override val productId: String, override val listingId: String, val variantId: String) : WishlistItemIds()
}
