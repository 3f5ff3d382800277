/*
 * Declares how a product's starting Selection is built; FormSelectionProcessor then advances that
 * selection pick by pick.
 */
package app.selection.usecase

import app.selection.model.ProductVariant
import product.Product
import selection.Selection

/**
 * Creates the first selection of a product (nothing chosen yet) from its variants.
 */
interface SelectionFactory {
    operator fun <T : ProductVariant> invoke(product: Product<T>): Selection<T>
}
