package app.product.model

import catalogue.GalleryImage

/**
 * A product page's detail as the screen shows it: the ids that name it (product, listing, seller,
 * the chosen variant when there is one), its title and its main image.
 */
data class UiProductDetail(
    val productId: String,
    val listingId: String,
    val sellerId: String,
    val variantId: String?,
    val title: String,
    val image: GalleryImage
)
