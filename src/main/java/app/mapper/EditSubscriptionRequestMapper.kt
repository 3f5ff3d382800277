/*
 * Copies the five edit choices (frequency, delivery day, interval unit, product handle and address
 * id) from the domain request into the network request unchanged, with no defaults or conversion.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionRequest
import subscription2.EditSubscriptionRequest

public class EditSubscriptionRequestMapper {

    public fun map(origin: EditSubscriptionRequest): NetworkEditSubscriptionRequest {
        return NetworkEditSubscriptionRequest(
            deliveryFrequency = origin.deliveryFrequency,
            deliveryDay = origin.deliveryDay,
            intervalUnit = origin.intervalUnit,
            productHandle = origin.productHandle,
            addressId = origin.addressId
        )
    }
}
