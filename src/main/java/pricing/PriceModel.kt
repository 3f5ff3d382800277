package pricing

/**
 * A price as the server formats it (an applied voucher, a payment summary).
 */
data class PriceModel(
    val formattedPrice: String,
)
