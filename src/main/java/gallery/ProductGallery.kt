package gallery

/**
 * Data for a product's image gallery.
 *
 * @property images the images of the gallery
 * @property productId id of the product
 * @property clientProductId client id of the product
 * @property productName name of the product
 */
data class ProductGallery(
    val images: List<String>,
    val productId: String,
    val clientProductId: String,
    val productName: String
)
