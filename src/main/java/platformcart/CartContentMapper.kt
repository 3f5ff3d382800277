/*
 * One call turns the whole cart into the ordered rows of the list.
 */
package platformcart

import cart.Cart
import cartitem.CartRowItem

/**
 * Maps the cart to the rows of the cart list. The platform registers one under "Platform" plus
 * this class's name.
 */
interface CartContentMapper {
    fun map(origin: Cart): List<CartRowItem>
}
