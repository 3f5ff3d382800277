package app.cart.viewmodel

import androidx.lifecycle.LiveData
import cart.Cart
import cart.CartItemUpdate
import result.Failure

/**
 * Cart screen contract. Loading covers the first fetch, and updating covers item changes and
 * wish-list moves.
 */
interface CartViewModel {

    fun loadCart()

    /**
     * Emits updating data
     */
    val updating: LiveData<Boolean>

    /**
     * Calls update cart item list
     */
    fun updateCartItems(updateCartItemList: List<CartItemUpdate>)

    /**
     * Emits wish list errors
     */
    val wishlistErrors: LiveData<Failure>

    /**
     * Emits cart errors
     */
    val cartErrors: LiveData<Failure>

    /**
     * Adds a cart item to the wish list
     */
    fun addToWishlist(position: Int)

    /**
     * Emits current cart
     */
    val cart: LiveData<Cart>

    /**
     * Emits whether cart has items
     */
    val hasItems: LiveData<Boolean>

    /**
     * Emits navigate back event
     */
    val navigateBack: LiveData<Unit>

    /**
     * Emits when a cart is empty
     */
    val empty: LiveData<Boolean>

    /**
     * Emits whether cart is loading or not
     */
    val loading: LiveData<Boolean>
}
