/*
 * Bundles the subscription manager screen's data, and every field except nextDeliveryDate has an
 * empty default.
 */
package subscription2

data class SubscriptionManagerData(
    val nextDeliveryDate: String,
    val userName: String = "",
    val deliveryDate: String = "",
    val subscriptionData: List<SubscriptionData> = emptyList(),
    val deliveries: List<Delivery> = emptyList()
)
