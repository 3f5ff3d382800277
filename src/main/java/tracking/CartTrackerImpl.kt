/*
 * Turns each cart event into one TrackingEvent in the Cart category and sends it through the
 * analytics tracker, with extra values as named parameters.
 */
package tracking

import analyticstracking.AnalyticsTracker
import cart.AddToCartRequest
import cart.CartItem
import model.TrackingEvent

/**
 * Tracks the cart through the analytics tracker ([analytics]): the action is what happened, the
 * label the product or the cart's size.
 */
class CartTrackerImpl(private val analytics: AnalyticsTracker) : CartTracker {

    override fun trackAddToCart(addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO) =
        track(ADD_TO_CART, cartTrackerDTO.productName, VARIANT to cartTrackerDTO.variantId, QUANTITY to addToCartRequest.quantity.toString())

    /**
     * The label is the total quantity over all lines, not the line count: lines with quantities 2
     * and 3 give "5", and an empty cart gives "0".
     */
    override fun trackCart(items: List<CartItem>) = track(VIEW_CART, items.sumOf { it.quantity }.toString())

    /**
     * The label is the item count as text; the total string is passed through unchanged as the
     * Total parameter.
     */
    override fun trackUpdate(itemCount: Int, total: String) = track(UPDATE_CART, itemCount.toString(), TOTAL to total)

    /**
     * Shared builder: adds parameters in the order given, then builds the event and sends it
     * exactly once.
     */
    private fun track(action: String, label: String, vararg params: Pair<String, String>) {
        val event = TrackingEvent.builder(1).category(CART).action(action).label(label)
        params.forEach { (name, value) -> event.param(name, value) }
        analytics.track(event.build())
    }

    private companion object {
        const val CART = "Cart"
        const val ADD_TO_CART = "Add To Cart"
        const val VIEW_CART = "View Cart"
        const val UPDATE_CART = "Update Cart"
        const val VARIANT = "Variant"
        const val QUANTITY = "Quantity"
        const val TOTAL = "Total"
    }
}
