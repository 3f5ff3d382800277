package subscription

/**
 * Maps the origin of a subscription (where it was started) to its model. The subscriptions module
 * provides it.
 */
class OriginModelMapper
