/*
 * Copies id, quantity, description and price one to one; nothing is converted or dropped.
 */
package checkout

import analyticsitems.ZenvoVoOrderItem
import mapper.ErrorMapper
import order.OrderItem

/**
 * Maps an order line of the web checkout to the order line analytics events carry, field by field.
 */
class WebCheckoutOrderItemMapper : ErrorMapper<ZenvoVoOrderItem, OrderItem> {

    override fun map(origin: OrderItem): ZenvoVoOrderItem =
        ZenvoVoOrderItem(
            id = origin.id,
            quantity = origin.quantity,
            description = origin.description,
            price = origin.price
        )
}
