/*
 * Builds an add-to-cart request from a variant and a quantity, and attaches custom data only when
 * it is present.
 */
package app.product.variant

import cart.AddToCartRequest
import cart.ItemMapper
import customdata.CustomData
import app.selection.model.ProductVariant
import product.ProductVariantImpl

class VariantItemMapper : ItemMapper {

    override fun toVariantItem(quantity: Int, variant: ProductVariant): AddToCartRequest {
        val customData = extractCustomData(variant)
        return AddToCartRequest(variant.id, quantity, customData)
    }

    /**
     * Only a ProductVariantImpl whose customData is a CustomData instance passes that data on. Any
     * other variant or data type sends null.
     */
    private fun extractCustomData(variant: ProductVariant): Any? =
        when (variant) {
            is ProductVariantImpl -> when (variant.customData) {
                is CustomData -> variant.customData
                else -> null
            }
            else -> null
        }
}
