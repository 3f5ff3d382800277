/*
 * Turns the first discount of the next delivery into the edit screen's discount, returning null
 * when there is no delivery or no discount; further discounts are ignored.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionNextDelivery
import subscription2.EditSubscriptionDiscount

public class NextDeliveryDiscountMapper {

    public fun map(delivery: NetworkSubscriptionNextDelivery?): EditSubscriptionDiscount? {
        val discount = delivery?.discounts?.firstOrNull() ?: return null
        return EditSubscriptionDiscount(
            amount = discount.amount ?: 0.0,
            name = discount.type?.name ?: "",
            value = discount.type?.value ?: ""
        )
    }
}
