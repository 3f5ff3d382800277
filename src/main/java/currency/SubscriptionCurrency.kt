/*
 * Flattens deliveries into list rows. Deliveries are grouped by their exact createdAt value, in
 * order of first appearance, and each group gives a DeliveryDate row followed by one
 * DeliveryContent row per line item.
 */
package currency

import app.delivery.model.DeliveryItem
import subscription2.Delivery

/**
 * Turns the deliveries into the rows of the deliveries list: a date row per month of creation,
 * followed by a row per subscription line of each delivery of that month.
 */
class SubscriptionCurrency {

    /**
     * Example: A (createdAt x, 1 line), B (y, 1 line) and C (x, 2 lines) give date x, A's row, C's
     * two rows, date y, B's row. A delivery without lines adds no rows, all rows of one delivery
     * share its id and differ by contentId, and null properties give an empty description.
     */
    fun map(deliveries: List<Delivery>): List<DeliveryItem> =
        deliveries.groupBy { it.createdAt }.flatMap { (month, monthDeliveries) ->
            listOf<DeliveryItem>(DeliveryItem.DeliveryDate(id = month, note = month)) +
                monthDeliveries.flatMap { delivery ->
                    delivery.deliveryLineItems.map { line ->
                        DeliveryItem.DeliveryContent(
                            id = delivery.id.toString(),
                            contentId = line.subscriptionId,
                            subscriptionId = delivery.shopifyUserId,
                            title = line.title,
                            subtitle = delivery.scheduledAt,
                            description = line.properties.orEmpty().joinToString(", ") { it.value.toString() },
                            footnote = "${delivery.billingAddress.address1}, ${delivery.billingAddress.zip}",
                            isSkippable = delivery.isSkippable,
                            isEditable = delivery.isEditable,
                        )
                    }
                }
        }
}
