/*
 * One item in a delivery, linked to its subscription by id; properties may be null rather than
 * empty.
 */
package subscription2

data class DeliveryLineItem(
    val title: String,
    val subscriptionId: Long,
    val properties: List<PropertyValue>?,
)
