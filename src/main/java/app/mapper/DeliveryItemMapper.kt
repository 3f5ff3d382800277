package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryItem
import subscription2.Delivery
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Mapper to convert NetworkDeliveryItem to domain Delivery.
 * Combines the given subscriptionId with the delivery item data.
 */
public class DeliveryItemMapper(
    private val networkLineItemToLineItemMapper: DeliveryLineItemMapper,
    private val networkBillingAddressToBillingAddress: DeliveryBillingAddressMapper,
    private val locale: Locale = Locale.US,
) {

    /**
     * Formats an ISO date string to "Month Year" format.
     * E.g., "2026-01-20T00:00:00" -> "January 2026"
     *
     * @param isoDateString The ISO date string from API
     * @return Formatted month and year string, or null if parsing fails
     */
    private fun formatMonthYear(isoDateString: String?): String? {
        // A null input returns null before any parsing, so the caller's fallback to an empty
        // string applies.
        if (isoDateString == null) return null

        return try {
            // The pattern has no zone. Parsing uses the default time zone, and extra text after
            // the seconds is ignored by parse.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
            val date = inputFormat.parse(isoDateString)

            date?.let {
                val outputFormat = SimpleDateFormat("MMMM yyyy", locale)
                outputFormat.format(it)
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Formats an ISO date string to "Day Xst/nd/rd/th Month" format.
     * E.g., "2026-01-20T00:00:00" -> "Tuesday 20th January"
     *
     * @param isoDateString The ISO date string from API
     * @return Formatted day, date with suffix, and month string, or null if parsing fails
     */
    private fun formatDeliveryDate(isoDateString: String?): String? {
        if (isoDateString == null) return null

        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
            val date = inputFormat.parse(isoDateString)

            // The day of month is read from a default-zone Calendar, which matches the zone the
            // input format used to parse.
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

            // 11 to 13 must be checked before the last digit. Without that, 11 would become
            // "11st"; 21 gives "21st" and 22 gives "22nd".
            val suffix = when {
                dayOfMonth in 11..13 -> "th"
                dayOfMonth % 10 == 1 -> "st"
                dayOfMonth % 10 == 2 -> "nd"
                dayOfMonth % 10 == 3 -> "rd"
                else -> "th"
            }

            date?.let {
                // The suffix is quoted as a literal inside the pattern. "dd" zero-pads, so the 5th
                // shows as "05th".
                val outputFormat = SimpleDateFormat("EEEE dd'${suffix}' MMMM", locale)
                outputFormat.format(it)
            }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The month-year and the date both come from createdAt, while deliveryDate comes from
     * scheduledAt. Missing ids become 0, and missing flags become false.
     */
    public fun map(origin: NetworkDeliveryItem, subscriptionId: Long): Delivery {
        return Delivery(
            id = origin.id ?: 0L,
            shopifyUserId = subscriptionId,
            deliveryLineItems = origin.lineItems?.map { networkLineItemToLineItemMapper.map(it) } ?: emptyList(),
            isEditable = origin.isEditable ?: false,
            isSkippable = origin.isSkippable ?: false,
            createdAt = formatMonthYear(origin.createdAt) ?: "",
            billing = formatDeliveryDate(origin.createdAt) ?: "",
            scheduledAt = formatDeliveryDate(origin.scheduledAt) ?: "",
            billingAddress = networkBillingAddressToBillingAddress.map(origin.billingAddress),
        )
    }
}
