/*
 * Maps one network delivery line item to its domain form, defaulting title to "" and subscription
 * id to 0.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryLineItem
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionItemProperty
import mapper.ErrorMapper
import subscription2.DeliveryLineItem
import subscription2.PropertyValue

/**
 * Mapper to convert NetworkDeliveryLineItem to domain DeliveryLineItem.
 */
public class DeliveryLineItemMapper(
    private val propertiesMapper: ErrorMapper<PropertyValue?, NetworkSubscriptionItemProperty>,
) {

    /**
     * mapNotNull drops each property the injected mapper returns null for, so the list can be
     * shorter than the input; null properties give an empty list.
     */
    public fun map(origin: NetworkDeliveryLineItem): DeliveryLineItem {
        return DeliveryLineItem(
            title = origin.title ?: "",
            subscriptionId = origin.subscriptionId ?: 0L,
            properties = origin.properties?.mapNotNull { propertiesMapper.map(it) } ?: emptyList(),
        )
    }
}
