package platformmapper

import cart.CartItem
import cart.CartItemUpdate

/**
 * Turns edited cart lines into the cart item updates sent with an update of the cart: each line
 * of the cart keeps its edited quantity, and a line no longer among the edited ones gets quantity 0,
 * which removes it.
 */
class UpdateCartItemListMapper {

    /** [editedItems] are the lines shown after editing, [cartItems] every line the edit started from. */
    fun map(editedItems: List<CartItem>, cartItems: List<CartItem>): List<CartItemUpdate> =
        cartItems.map { line -> CartItemUpdate(line.id, editedItems.firstOrNull { it.id == line.id }?.quantity ?: 0) }

    /** The [keptItems] with their quantities, the [removedItems] removed. */
    fun execute(keptItems: List<CartItem>, removedItems: List<CartItem>) = map(keptItems, keptItems + removedItems)
}
