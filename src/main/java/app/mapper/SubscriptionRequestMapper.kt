/*
 * Builds the network start-subscription request from the domain data, copying product id, variant
 * id and quantity.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkStartPersonalSubscriptionRequest
import personalsubscription.StartPersonalSubscriptionData as PersonalSubscriptionRequest

class SubscriptionRequestMapper {
    /**
     * The arguments are positional, so their order must match the request constructor.
     */
    fun map(origin: PersonalSubscriptionRequest) = NetworkStartPersonalSubscriptionRequest(
        origin.productId, origin.variantId, origin.quantity
    )
}
