/*
 * Builds the delivery-day dropdown, taking the selection from the subscription settings and the
 * choices from the first delivery option's day list.
 */
package app.mapper

import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.data.product.detail.model.SubscriptionDelivery
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSettings
import stringprovider.StringProvider
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

public class DeliveryDayToDropDownMapper(private val stringProvider: StringProvider) {

    /**
     * Only the first entry of deliveries supplies choices and later entries are ignored; a null or
     * empty list gives no choices, and null settings give selection "".
     */
    public fun map(settings: NetworkSubscriptionSettings?, deliveries: List<SubscriptionDelivery>?): SubscriptionDropDown {
        return SubscriptionDropDown(
            title = stringProvider.getString(R.string.delivery_day_title),
            selectedValue = settings?.deliveryDay ?: "",
            possibleValues = deliveries?.firstOrNull()?.days.orEmpty(),
            type = SelectionKind.DELIVERY_DAY
        )
    }
}
