package product

import app.selection.model.ProductVariant

/**
 * A product with its price; [T] is the type of its variants that can be selected.
 */
data class Product<T : ProductVariant>(
    val id: String,
    val sku: String,
    val name: String,
    val brand: String,
    val category: String,
    val productPrice: ProductPrice
)
