package bag

/**
 * What an add-to-bag tracking event reports: its label and value, the product's sku, the quantity
 * and the screen it happened on.
 */
data class AddToCart(
    val label: String,
    val value: String,
    val sku: String,
    val quantity: Int,
    val screenName: String
)
