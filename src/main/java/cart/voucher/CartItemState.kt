/*
 * Read-only LiveData that a price summary row binds. Every value is display-ready text except the
 * free-shipping flag; implementations supply the values.
 */
package cart.voucher

import androidx.lifecycle.LiveData

/**
 * A cart line's price summary as its row shows it: title, currency, subtotal, discount, total,
 * the voucher applied and whether delivery is free.
 */
interface CartItemState {
    val titleLive: LiveData<String>
    val currencySignLive: LiveData<String>
    val subtotalLive: LiveData<String>
    val discountLive: LiveData<String>
    val totalLive: LiveData<String>
    val voucherCodeLive: LiveData<String>
    val freeShippingLive: LiveData<Boolean>
}
