/*
 * Contract for a cart row's view model: bindCartItem hands it the line, and isLoading reports the
 * busy state.
 */
package cart.voucher

import androidx.lifecycle.LiveData
import cart.CartItem

/**
 * A cart line's view model as its row binds it: the line, and whether the cart is busy (its edit
 * mode), while which the row's product card does not open the product page.
 */
interface CartStateViewModel {

    val isLoading: LiveData<Boolean>

    fun bindCartItem(cartItem: CartItem)
}
