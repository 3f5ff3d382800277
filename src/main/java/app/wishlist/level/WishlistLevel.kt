/*
 * Lists the three wishlist storage levels, from the broadest, PRODUCT, to VARIANT.
 */
package app.wishlist.level

/**
 * The level wishlist entries are stored at: a whole product, one listing of it, or one variant.
 */
enum class WishlistLevel {
    PRODUCT,
    LISTING,
    VARIANT
}
