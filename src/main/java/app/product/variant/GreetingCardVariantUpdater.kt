package app.product.variant

import com.obvador.app.client.domain.product.detail.model.GreetingCardCustomData
import customdata.CustomData
import app.selection.model.ProductVariant
import product.ProductVariantImpl

class GreetingCardVariantUpdater {

    /**
     * Returns the variant unchanged unless it is a ProductVariantImpl and a message is given; the
     * card is the chosen card variant's id.
     */
    fun applyGreetingCard(variant: ProductVariant, message: String?, cardId: String?): ProductVariant =
        when {
            variant !is ProductVariantImpl -> variant
            message == null -> variant
            else -> {
                // The copy replaces any customData the variant already had.
                val customData = CustomData("GREETING_CARD", GreetingCardCustomData(cardId.orEmpty(), message))
                variant.copy(customData = customData)
            }
        }
}
