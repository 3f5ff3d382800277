/*
 * Turns a domain product and the current variant selection into the product page's UI model. map
 * reads the selection's variant once and gives every variant-dependent field a product-level
 * fallback. The private helpers shape the greeting cards and subscription choices into the
 * picker's view types, and the private Image type wraps each image URL for the gallery.
 */
package mapper

import app.product.model.UiProductDetail
import bw.SizeField
import cardviewmodel.GreetingCardSelectorViewModel.GreetingCards
import catalogue.GalleryImage
import ke.ProductSubscription
import ke.SubscriptionItem
import product.ProductDetail
import product.ProductVariantImpl
import selection.Selection
import subscription.CompactSubscriptionViewType
import subscription.DetailedSubscriptionViewType
import subscription.SimpleSubscriptionViewType

/**
 * The product page's detail for its current selection: the product's ids, name, description,
 * images and reviews, the chosen variant (its id, size and price) once there is one, and a
 * subscription product's kind and its choices: its flower selections (the plans), delivery days
 * and frequencies, each list as the page's subscription lists lay it out; the video's URL as the
 * subtitle (productVideoLiveData); its image URLs as the tags, which the gallery shows
 * (productInfoLiveData); a product with greeting cards, the cards to choose from.
 */
class DomainToUiProductDetailMapper {

    fun map(productDetail: ProductDetail, selection: Selection<ProductVariantImpl>): UiProductDetail {
        // Null until a variant is chosen; each field below that reads it falls back to product
        // data.
        val variant = selection.variant
        // Mapped once, so the main image and the gallery share the same wrapped list. A product
        // with no images gets an Image with an empty URL as its main image.
        val images = productDetail.images.map(::Image)
        // sellerId is always empty, and sku prefers the chosen variant's id. price takes the
        // chosen variant's price, else the product's first variant's, else null. The subscription
        // value is always built: an empty card list gives no card choice, and a product without a
        // subscription gives null items.
        return UiProductDetail(
            productId = productDetail.id,
            listingId = productDetail.category,
            sellerId = "",
            variantId = variant?.id,
            title = productDetail.name,
            image = images.firstOrNull() ?: Image(""),
            id = productDetail.externalId,
            brand = productDetail.brand,
            sku = variant?.id ?: productDetail.sku,
            tags = productDetail.images,
            subtitle = productDetail.videoUrl,
            sizeLabel = variant?.name.orEmpty(),
            description = productDetail.description,
            galleryImages = images,
            reviews = productDetail.reviews,
            subscription = ProductSubscription(productDetail.productType, greetingCards(productDetail.greetingCards), productDetail.subscription?.let(::items)),
            price = (variant ?: productDetail.variants.firstOrNull())?.price
        )
    }

    /** The card choice of a product with greeting cards: the cards, and a design form each (named as the card). */
    private fun greetingCards(cards: List<ProductVariantImpl>) = cards.takeIf { it.isNotEmpty() }
        ?.let { GreetingCards(it, listOf(it.map { card -> SizeField(card.id, card.name, listOf(card.id)) })) }

    /**
     * Flower selections are always mapped, while missing days or frequencies stay null rather than
     * becoming empty lists. A selection's name fills both of its first two fields, a day's third
     * field is empty, and a frequency fills all three text fields.
     */
    private fun items(subscription: SubscriptionItem) = ProductSubscription.Items(
        subscription.flowerSelections.map { DetailedSubscriptionViewType(it.name, it.name, it.description, it.isSelected) },
        subscription.days?.map { SimpleSubscriptionViewType(it.day, it.day, "", it.isSelected) },
        subscription.frequencies?.map { CompactSubscriptionViewType(it.frequency, it.frequency, it.frequency, it.isSelected) }
    )

    private data class Image(override val url: String) : GalleryImage
}
