package network

/**
 * The body of the cart API's add-to-cart call (CartApi.addToCart): the variant, how many, and the
 * line's custom data (a greeting card, a subscription plan).
 */
class NetworkAddToCartRequest(
    val variantId: String,
    val quantity: Int,
    val customData: Any?
)
