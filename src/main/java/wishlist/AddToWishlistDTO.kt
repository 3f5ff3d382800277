package wishlist

import listingconfig.ListingType

/**
 * What the add-to-wishlist control of a product row adds: the product, its listing, and the
 * listing type the shop lists by.
 */
data class AddToWishlistDTO(val productId: String, val listingId: String, val listingType: ListingType)
