package cartitem

/**
 * What a cart line's price summary shows: title, currency sign, subtotal, total, the voucher code
 * applied and whether delivery is free.
 */
data class CartItemDisplayData(
    val title: String,
    val currencySign: String,
    val subtotal: String,
    val total: String,
    val voucherCode: String,
    val freeShipping: Boolean
)
