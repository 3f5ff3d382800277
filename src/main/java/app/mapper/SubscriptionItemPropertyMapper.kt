/*
 * Turns one named network property into a typed PropertyValue by exact name match. Names outside
 * the four known ones yield null, which callers can filter out.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionItemProperty
import mapper.ErrorMapper
import subscription2.PropertyValue
import subscription2.ChargeFrequency
import subscription2.DeliveryDay
import subscription2.ShippingIntervalUnitType
import subscription2.ShippingIntervalFrequency

class SubscriptionItemPropertyMapper : ErrorMapper<PropertyValue?, NetworkSubscriptionItemProperty> {
    override fun map(origin: NetworkSubscriptionItemProperty): PropertyValue? {
        return when (origin.name) {
            "shipping_interval_frequency" -> ShippingIntervalFrequency((origin.value as? Number)?.toInt() ?: 0)
            "shipping_interval_unit_type" -> ShippingIntervalUnitType(origin.value as? String ?: "")
            "charge_interval_frequency" -> ChargeFrequency( (origin.value as? Number)?.toInt() ?: 0)
            "delivery_day" -> DeliveryDay(origin.value as? String ?: "")
            else -> null
        }
    }
}
