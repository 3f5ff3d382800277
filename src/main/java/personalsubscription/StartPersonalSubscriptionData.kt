package personalsubscription

/**
 * What starting a personal subscription needs; SubscriptionRequestMapper turns it into the
 * network request, field by field in this order.
 */
data class StartPersonalSubscriptionData(
    val productId: String,
    val variantId: String,
    val quantity: String,
)
