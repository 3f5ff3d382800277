/*
 * Generic over the variant type, so each product kind keeps its own variant class while selection
 * code reads the same fields.
 */
package product

import app.selection.model.ProductVariant

/**
 * A product whose variants [T] can be selected: its ids, name, brand and category, and the
 * variants the selection is made among.
 */
interface Product<T : ProductVariant> {
    val id: String
    val sku: String
    val name: String
    val brand: String
    val category: String
    val variants: List<T>
}
