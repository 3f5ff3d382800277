package network

/**
 * The body of the cart API's add-to-cart call (CartApi.addToCart). Nothing in the app builds it
 * with fields yet, so it declares none.
 */
class NetworkAddToCartRequest
