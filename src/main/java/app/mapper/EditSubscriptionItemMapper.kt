/*
 * Assembles edit-screen data from one network response, mixing plain field copies with the output
 * of six injected mappers. Prices get the current country's currency sign and two decimals, and
 * the next charge date moves from ISO timestamp to day/month/year. Frequency and delivery-day
 * dropdowns both read the settings and the personal subscription's deliveries, while the
 * subscription-type dropdown and the flower list both read its flower selections.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionItem
import pricing.PriceModel
import subscription2.EditSubscriptionData
import country.GetCurrentCountryConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

public class EditSubscriptionItemMapper(
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
    private val locale: Locale,
    private val frequencyToDropDownMapper: FrequencyToDropDownMapper,
    private val deliveryDayToDropDownMapper: DeliveryDayToDropDownMapper,
    private val subscriptionTypeToDropDownMapper: SubscriptionTypeMapper,
    private val deliveryAddressToDropDownMapper: DeliveryAddressToDropDownMapper,
    private val nextDeliveryToDiscountMapper: NextDeliveryDiscountMapper,
    private val networkToFlowerSelectionMapper: FlowerSelectionMapper
) {

    /**
     * Null becomes 0.0 before formatting, so 12.5 gives the sign plus "12.50" and null gives the
     * sign plus "0.00"; String.format without a locale uses the default locale, so the separator
     * may be a comma.
     */
    private fun formatPrice(amount: Double?): String {
        val safeAmount = amount ?: 0.0
        val formatted = String.format("%.2f", safeAmount)
        return getCurrentCountryConfig().currencySign + formatted
    }

    /**
     * "2026-01-20T00:00:00" becomes "20/01/2026"; null or unparseable text returns null, which map
     * turns into "". parse ignores text after the seconds, so a trailing zone suffix still parses.
     */
    private fun formatDate(dateString: String?): String? {
        if (dateString == null) return null
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
            val date = inputFormat.parse(dateString)
            date?.let {
                val outputFormat = SimpleDateFormat("dd/MM/yyyy", locale)
                outputFormat.format(it)
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The defaults differ by field. A missing id or addressId becomes 0, and a missing next
     * delivery becomes -1. deliveryAddresses always starts empty. The zip line dereferences address
     * directly, unlike the null-tolerant address mapper.
     */
    public fun map(origin: NetworkEditSubscriptionItem): EditSubscriptionData {
        // discount and voucher both read only the first discount of the next delivery, so with no
        // next delivery or an empty discount list both are null.
        return EditSubscriptionData(
            id = origin.subscription.id ?: 0,
            addressId = origin.subscription.addressId ?: 0,
            intervalUnit = origin.settings.intervalUnit ?: "",
            productHandle = origin.settings.productHandle ?: "",
            imageUrl = origin.subscription.shopify?.imageSrc ?: "",
            title = origin.subscription.title ?: "",
            variantTitle = origin.subscription.variantTitle ?: "",
            price = formatPrice(origin.subscription.price),
            nextCharge = formatDate(origin.subscription.nextChargeScheduledAt) ?: "",
            frequency = frequencyToDropDownMapper.map(origin.settings, origin.personalSubscription.deliveries),
            deliveryDay = deliveryDayToDropDownMapper.map(origin.settings, origin.personalSubscription.deliveries),
            subscriptionType = subscriptionTypeToDropDownMapper.map(origin.settings, origin.personalSubscription.flowerSelections),
            flowerSelections = networkToFlowerSelectionMapper.map(origin.personalSubscription.flowerSelections),
            deliveryAddress = deliveryAddressToDropDownMapper.map(origin.subscription.address),
            discount = nextDeliveryToDiscountMapper.map(origin.nextDelivery),
            zip = origin.subscription.address.zip ?: "",
            chargeId = origin.nextDelivery?.id ?: -1,
            voucher = origin.nextDelivery?.discounts?.firstOrNull()?.let { PriceModel(it.code ?: "") },
            deliveryAddresses = emptyList()
        )
    }
}
