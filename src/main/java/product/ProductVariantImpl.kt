package product

import app.selection.model.ProductVariant
import store.Price

/**
 * A product page's variant (a size): its name, the forms that pick it, its option id groups (one
 * group per form), its images, category and price (by currency, and as the price views show it), its stock,
 * and the custom data (e.g. a greeting card) sent with it to the cart.
 */
data class ProductVariantImpl(
    override val id: String,
    override val formIds: List<String>,
    val optionIdGroups: List<List<String>>,
    val imageUrls: List<String>,
    val price: Price,
    val customData: Any?,
    val name: String = "",
    val categoryId: String = "",
    val prices: Map<String, ProductDetail.Amount> = emptyMap(),
    val inStock: Boolean = true
) : ProductVariant
