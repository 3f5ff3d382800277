package subscription

/**
 * Maps the origin of a subscription (where it was started) to its model. The tree calls no member
 * of it yet; the subscriptions module provides it.
 */
class OriginModelMapper
