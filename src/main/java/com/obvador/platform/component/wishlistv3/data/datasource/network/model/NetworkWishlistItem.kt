package com.obvador.platform.component.wishlistv3.data.datasource.network.model

/**
 * One entry of the wishlist as the server sends it: its ids and what it shows of the product.
 */
data class NetworkWishlistItem(
    val productId: String,
    val listingId: String,
    val variantId: String,
    val title: String,
    val imageUrl: String?,
    val price: Float,
    val inStock: Boolean
)
