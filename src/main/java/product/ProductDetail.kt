/*
 * Fills Product's fields from its own: sku reads externalId and brand reads categoryName. Category
 * comes from the first variant. Defaults of empty lists, an empty review, STANDARD type and nulls
 * let a detail be built from ids, names, currency and variants alone.
 */
package product

import catalogue.UiReview
import com.obvador.app.client.domain.product.detail.model.ProductType
import ke.SubscriptionItem

/**
 * A product page's detail as the product detail endpoint gives it: its ids, name and description,
 * the category and currency it is shown in, its variants (the sizes, each priced in that currency),
 * its images and reviews, its kind, and a subscription product's subscription (its plans and
 * delivery options), its video's URL when it has one, and the greeting cards to choose from.
 */
data class ProductDetail(
    override val id: String,
    val externalId: String,
    override val name: String,
    val description: String?,
    val categoryName: String,
    val currencyName: String,
    override val variants: List<ProductVariantImpl>,
    val images: List<String> = emptyList(),
    val reviews: UiReview = UiReview(emptyList()),
    val productType: ProductType = ProductType.STANDARD,
    val subscription: SubscriptionItem? = null,
    val videoUrl: String? = null,
    val greetingCards: List<ProductVariantImpl> = emptyList()
) : Product<ProductVariantImpl> {
    override val sku: String get() = externalId
    override val brand: String get() = categoryName
    /**
     * No variants, or a first variant with the default categoryId, gives an empty category.
     */
    override val category: String get() = variants.firstOrNull()?.categoryId.orEmpty()

    /**
     * One amount in a variant's price map, keyed by currency name.
     */
    data class Amount(val amount: Float)
}
