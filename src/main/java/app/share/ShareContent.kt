package app.share

/**
 * What a product share carries: the product and the link to it.
 */
data class ShareContent(
    val productId: String,
    val productTitle: String,
    val productUrl: String,
)
