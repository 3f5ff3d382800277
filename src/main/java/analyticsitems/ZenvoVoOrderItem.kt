package analyticsitems

/**
 * An order line as the analytics events carry it (the items of an order event).
 */
data class ZenvoVoOrderItem(
    val id: String,
    val quantity: Int,
    val description: String,
    val price: Float
)
