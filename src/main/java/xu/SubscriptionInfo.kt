package xu

/**
 * The subscription details of a subscription product, as the product page's card selector shows
 * them.
 */
interface SubscriptionInfo
