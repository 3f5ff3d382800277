package mapper3

import checkout.analytics.CheckoutOrderItem
import mapper.ErrorMapper
import origin.OriginItem

/**
 * Type parameters are ordered output first, then input: produces CheckoutOrderItem from
 * OriginItem.
 */
class OriginMapper: ErrorMapper<CheckoutOrderItem, OriginItem> {
    override fun map(origin: OriginItem): CheckoutOrderItem {
        // Copies the four fields one to one, with no conversion or validation of price or
        // quantity.
        return CheckoutOrderItem(
            description = origin.description,
            id = origin.id,
            price = origin.price,
            quantity = origin.quantity
        )
    }
}
