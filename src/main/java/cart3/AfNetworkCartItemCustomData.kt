/*
 * Holds a cart item's custom data; every field has a default, so any subset of values can be
 * given.
 */
package cart3

import com.obvador.app.client.domain.product.detail.model.ProductType
import com.obvador.app.client.data.form.model.FormError

data class AfNetworkCartItemCustomData(
    val productType: ProductType = ProductType.STANDARD,
    val hasGreetingCard: Boolean = false,
    val handleId: String = "",
    val forms: List<FormError> = listOf(),
    val greetingCardMessage : String = ""
)
