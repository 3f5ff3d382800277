package subscription

/**
 * Formats the label of a subscription's origin, over the origin model mapper. The tree calls no
 * member of it yet; the subscriptions module provides it.
 */
class OriginLabelFormatter(private val originModelMapper: OriginModelMapper)
