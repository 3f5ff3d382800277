/*
 * Summarises one subscription with its status, billing address and titles; price and delivery
 * frequency stay strings, and properties is never null, unlike in DeliveryLineItem.
 */
package subscription2

data class SubscriptionData(
    val id: Int,
    val shopifyCustomerId: Long,
    val price: String,
    val status: SubscriptionStatus,
    val imageUrl: String,
    val isEditable: Boolean,
    val billingAddress: BillingAddress,
    val title: String,
    val variantTitle: String,
    val properties: List<PropertyValue>,
    val deliveryFrequency: String,
)
