/*
 * Declares the cart analytics events: additions, views and updates.
 */
package tracking

import cart.AddToCartRequest
import cart.CartItem

/**
 * Tracks products added to the cart, the cart viewed and its updates.
 */
interface CartTracker {
    /**
     * An addition: the request supplies the quantity, and the DTO the product name and variant id.
     */
    fun trackAddToCart(addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO)

    /** The cart viewed, with its lines. */
    fun trackCart(items: List<CartItem>)

    /** The cart updated: its number of items and its total. */
    fun trackUpdate(itemCount: Int, total: String)
}
