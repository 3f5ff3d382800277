/*
 * Builds the selectable delivery addresses, labelling each by address1 or, when that is null or
 * blank, address2, then dropping entries whose label is still blank.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import subscription2.SubscriptionDeliveryAddress

public class SubscriptionAddressListMapper {

    public fun map(origin: List<NetworkSubscriptionBillingAddress>): List<SubscriptionDeliveryAddress> {
        return origin.map { address ->
            SubscriptionDeliveryAddress(
                id = address.id ?: 0L,
                address = address.address1?.takeIf { it.isNotBlank() } ?: address.address2 ?: ""
            )
        }.filter { it.address.isNotBlank() }
    }
}
