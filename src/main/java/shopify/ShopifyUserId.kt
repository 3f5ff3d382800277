package shopify

/**
 * The user's customer id in the Shopify store that holds the subscriptions.
 */
data class ShopifyUserId(val id: Long)
