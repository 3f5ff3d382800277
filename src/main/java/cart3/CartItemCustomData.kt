package cart3

import com.obvador.app.client.data.form.model.FormError
import com.obvador.app.client.domain.product.detail.model.ProductType

/**
 * A cart line's custom data: its product type, the handle of its attached item (a greeting card
 * has "greeting-card"), the forms filled for it and the greeting card message.
 */
data class CartItemCustomData(
    val productType: ProductType = ProductType.STANDARD,
    val handleId: String = "",
    val forms: List<FormError> = listOf(),
    val greetingCardMessage: String = ""
)
