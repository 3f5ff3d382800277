/*
 * Builds the add-to-cart tracking payload from the product name and the variant's id alone; no
 * other variant field is read.
 */
package mappers

import app.selection.model.ProductVariant
import tracking.CartTrackerDTO

/**
 * Maps the product's name and the chosen variant to the data an add to cart is tracked with.
 */
class VariantToCartTrackerDTOMapper {
    fun map(productName: String, variant: ProductVariant): CartTrackerDTO =
        CartTrackerDTO(productName, variant.id)
}
