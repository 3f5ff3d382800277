/*
 * Contract that turns a chosen variant and quantity into an add-to-cart request.
 */
package cart

import app.selection.model.ProductVariant

/**
 * Maps a chosen variant and quantity to the request that adds it to the cart.
 */
interface ItemMapper {
    fun toVariantItem(quantity: Int, variant: ProductVariant): AddToCartRequest
}
