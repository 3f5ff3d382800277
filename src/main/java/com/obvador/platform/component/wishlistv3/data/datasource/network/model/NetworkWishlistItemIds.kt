package com.obvador.platform.component.wishlistv3.data.datasource.network.model

/**
 * The ids of one wishlist entry as the wishlist service sends them; any id may be missing.
 */
data class NetworkWishlistItemIds(
    val productId: String?,
    val listingId: String?,
    val variantId: String?,
    val customData: Map<String, Any>?,
)
