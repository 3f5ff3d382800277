package tracking

/**
 * What an add to cart is tracked with besides its request: the product's name and the added
 * variant's id.
 */
data class CartTrackerDTO(
    val productName: String,
    val variantId: String
)
