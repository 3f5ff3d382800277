package wishlist

/**
 * Room DAO of the wishlistItemIds table; it declares no query.
 */
interface WishlistDao
