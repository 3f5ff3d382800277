package app.product.summary

import pricing.PriceInfo

/**
 * The few fields of a product detail kept for a summary: ids, title and image url.
 */
data class ProductSummary(
    val productId: String,
    val listingId: String,
    val title: String,
    val imageUrl: String
) : PriceInfo
