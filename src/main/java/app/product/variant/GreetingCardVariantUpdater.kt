package app.product.variant

import com.obvador.app.client.domain.product.detail.model.GreetingCardCustomData
import customdata.CustomData
import app.selection.model.ProductVariant
import product.ProductVariantImpl

class GreetingCardVariantUpdater {

    /**
     * Returns the variant unchanged unless it is a ProductVariantImpl and a message is given. The
     * sender may stay null.
     */
    fun applyGreetingCard(variant: ProductVariant, message: String?, sender: String?): ProductVariant =
        when {
            variant !is ProductVariantImpl -> variant
            message == null -> variant
            else -> {
                // The copy replaces any customData the variant already had.
                val customData = CustomData("GREETING_CARD", GreetingCardCustomData(message, sender))
                variant.copy(customData = customData)
            }
        }
}
