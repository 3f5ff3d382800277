/*
 * Converts a network subscription record into the domain SubscriptionData. Status, billing address
 * and properties go through injected mappers, and the price is prefixed with the current country's
 * currency sign. Missing network fields fall back to defaults rather than failing: id becomes -1,
 * text becomes empty and properties become an empty list.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionData
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionItemProperty
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionStatus
import country.GetCurrentCountryConfig
import mapper.ErrorMapper
import subscription2.BillingAddress
import subscription2.PropertyValue
import subscription2.SubscriptionData
import subscription2.SubscriptionStatus

class SubscriptionDataMapper(
    private val statusMapper: ErrorMapper<SubscriptionStatus, NetworkSubscriptionStatus?>,
    private val networkToDomainBillingAddressMapper: ErrorMapper<BillingAddress, NetworkSubscriptionBillingAddress>,
    private val propertiesMapper: ErrorMapper<PropertyValue?, NetworkSubscriptionItemProperty>,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
) {
    fun map(origin: NetworkSubscriptionData, shopifyCustomerId: Long): SubscriptionData {
        // Mapped once so status and isEditable always agree.
        val status = statusMapper.map(origin.subscription.status)
        return SubscriptionData(
            id = origin.subscription.id ?: -1,
            price = origin.subscription.price.formatPrice(),
            shopifyCustomerId = shopifyCustomerId,
            status = status,
            imageUrl = origin.subscription.shopify?.imageSrc.orEmpty(),
            isEditable = status == SubscriptionStatus.ACTIVE,
            billingAddress = networkToDomainBillingAddressMapper.map(origin.subscription.address),
            title = origin.subscription.title.orEmpty(),
            variantTitle = origin.subscription.variantTitle.orEmpty(),
            properties = origin.subscription.properties?.mapNotNull {
                propertiesMapper.map(it)
            } ?: emptyList(),
            deliveryFrequency = origin.settings.deliveryFrequency ?: "",
        )

    }

    private fun Double?.formatPrice(): String {
        // The country config is read on every call. With sign "$", 3.5 gives "$3.50" and null
        // gives "$0.00". String.format uses the default locale, so the decimal separator may be a
        // comma.
        return "${getCurrentCountryConfig.execute().currencySign}${String.format("%.2f", this ?: 0.0)}"
    }
}
