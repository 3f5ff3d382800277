package cartutil

import cart.Cart
import com.obvador.app.client.domain.cart.model.CartCustomData
import com.obvador.app.client.domain.cart.model.PriceSummary

/**
 * Reads the shop's custom data of a [Cart]: its price summary and vouchers.
 */
object CartMapperUtil {

    /**
     * The cart's price summary; null when the cart has no such custom data.
     */
    fun priceSummary(cart: Cart): PriceSummary? = (cart.customData as? CartCustomData)?.priceSummary

    /**
     * The cart's formatted discount; null when there is none.
     */
    fun discount(cart: Cart): String? = priceSummary(cart)?.discountFormatted

    /**
     * The code of the first voucher the cart holds but does not apply; null when every voucher
     * applies.
     */
    fun voucherCode(cart: Cart): String? =
        (cart.customData as? CartCustomData)?.vouchers?.firstOrNull { it.customData.isApplicable != true }?.code
}
