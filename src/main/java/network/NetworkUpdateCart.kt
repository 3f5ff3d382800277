package network

import cart.CartItemUpdate

/**
 * The body of the cart API's update call (CartApi.updateCart): the lines' new quantities (0 removes a line).
 */
class NetworkUpdateCart(val items: List<CartItemUpdate>)
