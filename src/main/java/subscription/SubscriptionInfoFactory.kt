package subscription

/**
 * Builds a subscription's info, labelling its origin with the formatter. The subscriptions module
 * provides it.
 */
class SubscriptionInfoFactory(private val originLabelFormatter: OriginLabelFormatter)
