/*
 * Pairs the text of a delivery address with its numeric id.
 */
package subscription2

data class SubscriptionDeliveryAddress(
    val id: Long,
    val address: String
)
