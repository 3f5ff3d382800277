package profile

import shopify.ShopifyUserId

/**
 * The signed-in user as the subscriptions screen greets and looks them up: the name shown and
 * the Shopify customer (null when the user has none).
 */
data class UserProfile(
    val userName: String,
    val shopifyUser: ShopifyUserId?,
)
