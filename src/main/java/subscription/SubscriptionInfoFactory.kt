package subscription

/**
 * Builds a subscription's info, labelling its origin with the formatter. The tree calls no member
 * of it yet; the subscriptions module provides it.
 */
class SubscriptionInfoFactory(private val originLabelFormatter: OriginLabelFormatter)
