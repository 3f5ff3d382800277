package subscription

/**
 * Formats the label of a subscription's origin, over the origin model mapper. The subscriptions
 * module provides it.
 */
class OriginLabelFormatter(private val originModelMapper: OriginModelMapper)
