/*
 * Describes one delivery: its line items, edit and skip flags, and billing address, with the
 * created, billing and scheduled values kept as raw strings.
 */
package subscription2

data class Delivery(
    val id: Long,
    val shopifyUserId: Long,
    val deliveryLineItems: List<DeliveryLineItem>,
    val isEditable: Boolean,
    val isSkippable: Boolean,
    val createdAt: String,
    val billing: String,
    val scheduledAt: String,
    val billingAddress: BillingAddress,
)
