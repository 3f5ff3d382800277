/*
 * Turns a product detail into a wishlist item whose identifier matches the requested level. Each
 * level has its own builder. All three builders copy the title and image URL, and they differ only
 * in which ids go into the identifier.
 */
package app.productmapping

import app.product.model.UiProductDetail
import app.wishlist.identifier.WishlistIdentifier
import app.wishlist.item.WishlistItem
import app.wishlist.level.WishlistLevel

class WishlistItemMapper : WishlistItemConverter {
    override fun toWishlistItem(uiProductDetail: UiProductDetail, wishlistLevel: WishlistLevel): WishlistItem? {
        // The when is used as an expression, so it must cover every WishlistLevel; adding a level
        // fails to compile here until that level gets a builder.
        return when(wishlistLevel) {
            WishlistLevel.PRODUCT -> buildProductItem(uiProductDetail)
            WishlistLevel.LISTING -> buildListingItem(uiProductDetail)
            WishlistLevel.VARIANT -> buildVariantItem(uiProductDetail)
        }
    }

    /**
     * The listing level keys the item by product, listing and seller ids.
     */
    private fun buildListingItem(uiProductDetail: UiProductDetail): WishlistItem {
        return WishlistItem(
            title = uiProductDetail.title,
            imageUrl = uiProductDetail.image.url,
            identifier = WishlistIdentifier.Listing(
                productId = uiProductDetail.productId,
                listingId = uiProductDetail.listingId,
                sellerId = uiProductDetail.sellerId
            )
        )
    }

    /**
     * The product level leaves out the listing id and keys only by product and seller.
     */
    private fun buildProductItem(uiProductDetail: UiProductDetail): WishlistItem {
        return WishlistItem(
            title = uiProductDetail.title,
            imageUrl = uiProductDetail.image.url,
            identifier = WishlistIdentifier.Product(
                productId = uiProductDetail.productId,
                sellerId = uiProductDetail.sellerId
            )
        )
    }

    private fun buildVariantItem(uiProductDetail: UiProductDetail): WishlistItem? {
        // Only the variant level can return null. For example, a detail whose variantId is null,
        // requested at VARIANT, yields null instead of an item.
        return if (uiProductDetail.variantId != null) {
            WishlistItem(
                title = uiProductDetail.title,
                imageUrl = uiProductDetail.image.url,
                identifier = WishlistIdentifier.Variant(
                    productId = uiProductDetail.productId,
                    listingId = uiProductDetail.listingId,
                    variantId = uiProductDetail.variantId,
                    sellerId = uiProductDetail.sellerId
                )
            )
        } else null
    }

}
