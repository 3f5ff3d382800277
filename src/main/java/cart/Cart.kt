package cart

/**
 * The shopping cart: its lines, totals and the shop's custom data (vouchers, price summary).
 */
data class Cart(
    val label: String?,
    val items: List<CartItem>,
    val totals: Totals,
    val totalPrice: Price,
    val customData: Any?
) {
    /** The cart's totals. */
    data class Totals(val total: Float)

    /** A price amount of a cart or cart line. */
    data class Price(val amount: Float)
}
