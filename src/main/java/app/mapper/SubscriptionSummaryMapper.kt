/*
 * Maps the network subscription summary to the domain one, passing the active count through and
 * reformatting the next delivery date from ISO timestamp to day/month/year.
 */
package app.mapper

import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSummary
import mapper.ErrorMapper
import subscription2.SubscriptionSummary
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Mapper to convert NetworkSubscriptionSummary to domain SubscriptionSummary.
 */
public class SubscriptionSummaryMapper : ErrorMapper<SubscriptionSummary, NetworkSubscriptionSummary> {

    /**
     * Format a date string from ISO format to dd/MM/yyyy.
     */
    private fun formatDate(dateString: String): String {
        // "2026-01-20T00:00:00" gives "20/01/2026"; text not starting with that pattern, including
        // the "" map passes for a missing date, throws ParseException and returns "".
        return try {
            // Uses the device default locale, whereas the other mappers take a locale from their
            // constructor.
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            outputFormat.format(date!!)
        } catch (e: ParseException) {
            ""
        }
    }

    public override fun map(origin: NetworkSubscriptionSummary): SubscriptionSummary {
        val nextDelivery = origin.nextDeliveryDate ?: ""

        return SubscriptionSummary(
            totalActiveSubscriptions = origin.totalActiveSubscriptions,
            nextDeliveryDate = formatDate(nextDelivery),
        )
    }
}
