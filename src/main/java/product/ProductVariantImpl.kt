package product

import app.selection.model.ProductVariant
import store.Price

/**
 * A product page's variant: the forms that pick it, its option id groups (one group per form),
 * its images and price, and the custom data (e.g. a greeting card) sent with it to the cart.
 */
data class ProductVariantImpl(
    override val id: String,
    override val formIds: List<String>,
    val optionIdGroups: List<List<String>>,
    val imageUrls: List<String>,
    val price: Price,
    val customData: Any?
) : ProductVariant
