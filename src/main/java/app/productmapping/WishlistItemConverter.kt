/*
 * Builds an optional wishlist item from a product detail at a chosen wishlist level.
 */
package app.productmapping

import app.product.model.UiProductDetail
import app.wishlist.item.WishlistItem
import app.wishlist.level.WishlistLevel

interface WishlistItemConverter {
    fun toWishlistItem(uiProductDetail: UiProductDetail, wishlistLevel: WishlistLevel) : WishlistItem?
}
