/*
 * Builds the frequency dropdown by translating raw frequency values from the settings and from the
 * first delivery option into display labels through string resources.
 */
package app.mapper

import com.arenaflowers.arenaflowers.R
import com.obvador.app.client.data.product.detail.model.SubscriptionDelivery
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSettings
import stringprovider.StringProvider
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

public class FrequencyToDropDownMapper(private val stringProvider: StringProvider) {

    /**
     * Compares the raw value with the three resource strings for weekly, fortnightly and monthly
     * week counts and returns the matching label; any other value, including "", maps to "".
     */
    private fun toFrequencyLabel(value: String): String {
        return when (value) {
            stringProvider.getString(R.string.subscription_frequency_weekly_in_weeks) -> stringProvider.getString(R.string.subscription_frequency_weekly)
            stringProvider.getString(R.string.subscription_frequency_fortnightly_in_weeks) -> stringProvider.getString(R.string.subscription_frequency_fortnightly)
            stringProvider.getString(R.string.subscription_frequency_monthly_in_weeks) -> stringProvider.getString(R.string.subscription_frequency_monthly)
            else -> ""
        }
    }

    /**
     * An unrecognised frequency among the choices becomes a "" entry rather than being dropped, so
     * the choice count equals the first delivery's frequency count.
     */
    public fun map(settings: NetworkSubscriptionSettings?, deliveries: List<SubscriptionDelivery>?): SubscriptionDropDown {
        return SubscriptionDropDown(
            title = stringProvider.getString(R.string.frequencies_title),
            selectedValue = toFrequencyLabel(settings?.deliveryFrequency ?: ""),
            possibleValues = deliveries?.firstOrNull()?.frequencies?.map { toFrequencyLabel(it) }.orEmpty(),
            type = SelectionKind.FREQUENCY
        )
    }
}
