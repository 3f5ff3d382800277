package xu

/**
 * The subscription details of a subscription product, as the product page's card selector shows
 * them. No member is read by the files that compile yet.
 */
interface SubscriptionInfo
