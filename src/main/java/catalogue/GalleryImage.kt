/*
 * Minimal contract: a gallery image is only its URL.
 */
package catalogue

/**
 * One image of a product page's gallery, as ProductDetailSource exposes it.
 */
interface GalleryImage {
    val url: String
}
