package tracking

import cart.AddToCartRequest

/**
 * Tracks products added to the cart.
 */
interface CartTracker {
    fun trackAddToCart(addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO)
}
