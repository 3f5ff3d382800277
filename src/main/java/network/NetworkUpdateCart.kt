package network

/**
 * The body of the cart API's update call (CartApi.updateCart). Nothing in the app builds it with
 * fields yet, so it declares none.
 */
class NetworkUpdateCart
