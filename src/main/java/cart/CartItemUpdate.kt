package cart

/**
 * A change to one cart line sent with an update of the cart: the line's id and its new quantity.
 */
data class CartItemUpdate(val id: String, val quantity: Int)
