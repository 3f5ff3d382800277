package wishlist

/**
 * Room DAO of the wishlistItemIds table; the tree queries it nowhere.
 */
interface WishlistDao
