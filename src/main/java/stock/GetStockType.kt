/*
 * An operator invoke, so callers write getStockType(variant, category) like a function call.
 */
package stock

import app.selection.model.ProductVariant

/**
 * Tells whether a variant of a product of the given category is out of stock (no variant
 * selected yet: null).
 */
interface GetStockType {
    operator fun invoke(variant: ProductVariant?, category: String): Boolean
}
