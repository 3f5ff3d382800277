package app.selection.usecase

import app.selection.model.ProductVariant
import selection.Selection

/**
 * Creates the first selection of a product (nothing chosen yet) from its sku, category and brand.
 */
interface SelectionFactory {
    operator fun <T : ProductVariant> invoke(sku: String, category: String, brand: String): Selection<T>
}
