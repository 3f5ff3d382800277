package favourite

/**
 * The product list row's favourite state: the product and listing that the heart adds to or
 * removes from the wishlist.
 */
data class FavouriteItemListItem(val productId: String, val listingId: String)
