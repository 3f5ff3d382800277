package app.product.model

import catalogue.GalleryImage
import catalogue.Stock
import catalogue.UiReview
import price.PriceError
import store.Price

/**
 * A product page's detail as the screen shows it: the ids that name it (product, listing, seller,
 * the chosen variant when there is one), its title and its main image, and the fields the page's
 * sections read (the product detail source, the subscription state, the info and description
 * sections); the subscription page reads the same class.
 */
data class UiProductDetail(
    val productId: String,
    val listingId: String,
    val sellerId: String,
    val variantId: String?,
    val title: String,
    val image: GalleryImage,
    /** The product's id in the shop's catalogue (its external id). */
    val id: String = productId,
    val name: String = title,
    val brand: String = "",
    val sku: String = "",
    /** The product's image URLs, which the page's gallery shows (productInfoLiveData). */
    val tags: List<String> = emptyList(),
    /** The product video's URL, when it has one. */
    val subtitle: String? = null,
    val sizeLabel: String = "",
    val description: String? = null,
    val features: List<String> = emptyList(),
    val stock: Stock? = null,
    val summary: String = "",
    val galleryImages: List<GalleryImage> = listOf(image),
    val reviews: UiReview = UiReview(emptyList()),
    val error: PriceError? = null,
    /** A subscription product's kind and plans (ke.ProductSubscription), else null. */
    val subscription: Any? = null,
    val images: List<String>? = galleryImages.map { it.url },
    /** The chosen variant's price (the first variant's until one is chosen). */
    val price: Price? = null
)
