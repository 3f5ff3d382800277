package cart

/**
 * One variant to add to the cart: its id, how many, and the custom data (e.g. a greeting card)
 * sent with it.
 */
data class AddToCartRequest(
    val variantId: String,
    val quantity: Int,
    val customData: Any?
)
