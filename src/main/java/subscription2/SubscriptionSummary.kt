/*
 * Totals the active subscriptions together with a next delivery date that may be null.
 */
package subscription2

data class SubscriptionSummary(
  val totalActiveSubscriptions: Int,
  val nextDeliveryDate: String?
)
