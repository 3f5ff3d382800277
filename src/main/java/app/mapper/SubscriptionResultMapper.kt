package app.mapper

import subscription2.Delivery
import subscription2.SubscriptionData
import subscription2.SubscriptionManagerData
import subscription2.SubscriptionSummary
import result.Failure
import result.Result

/**
 * Mapper responsible for combining subscription and deliveries results.
 *
 * This mapper handles the logic of combining the results:
 * - If subscription fails, return it immediately
 * - If deliveries fails, return it immediately
 * - If both succeed, map them to SubscriptionManagerData
 */
public class SubscriptionResultMapper {

    /**
     * Extracts and returns the summary string from subscription summary result.
     *
     * If the result is successful and contains a next delivery date,
     * returns that date. Otherwise returns an empty string.
     *
     * @param result The Result containing SubscriptionSummary or Failure
     * @return The summary string (next delivery date) or empty string if not available
     */
    private fun extractSummaryText(
        result: Result<SubscriptionSummary, Failure>,
    ): String {
        // Any non-success result, or a null date, gives an empty string, so a summary failure
        // never fails the combine.
        return if (result is Result.Success) {
            result.value.nextDeliveryDate ?: ""
        } else {
            ""
        }
    }

    /**
     * Combines subscription, deliveries, and summary results into final SubscriptionManagerData.
     *
     * If subscription or deliveries fails, returns the appropriate Failure result.
     * The summary text failure is handled gracefully with empty string.
     *
     * @return Result containing SubscriptionManagerData or appropriate Failure
     */
    public fun combine(
        summaryText:String?,
        subscriptionResult:Result<List<SubscriptionData>, Failure>,
        deliveriesResult:Result<List<Delivery>, Failure>,
        subscriptionSummaryResult:Result<SubscriptionSummary, Failure>,
    ): Result<SubscriptionManagerData, Failure> {
        // A subscription failure takes precedence over a deliveries failure.
        when {
            // Check subscription failure first (priority 1)
            subscriptionResult is Result.Error -> return subscriptionResult
            // Check deliveries failure second (priority 2)
            deliveriesResult is Result.Error -> return deliveriesResult
            // Both succeeded, continue to map the data
        }

        // The summary result is read only after both required results have succeeded.
        val summaryTextValue = extractSummaryText(
            result = subscriptionSummaryResult,
        )

        // These casts rely on the failure checks above. They hold only while Result has just the
        // success and failure cases.
        return Result.Success(
            SubscriptionManagerData(
                nextDeliveryDate = summaryTextValue,
                userName = summaryText ?: "",
                subscriptionData = (subscriptionResult as Result.Success).value,
                deliveries = (deliveriesResult as Result.Success).value
            )
        )
    }
}
