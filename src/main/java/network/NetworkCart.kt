package network

/**
 * The cart as the cart API returns it (CartApi.getCartDetails / updateCart). Nothing in the app
 * reads its fields yet, so it declares none.
 */
class NetworkCart
