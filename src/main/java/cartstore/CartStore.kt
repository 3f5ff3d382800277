package cartstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cart.CartItem

/**
 * Holds the cart lines while the cart is edited: the screen seeds it with the cart's items, the
 * product cards add lines and change quantities here, and the edits are written back to the cart
 * when editing ends.
 */
class CartStore {

    private val itemsLive = MutableLiveData<List<CartItem>>(emptyList())

    /**
     * The edited lines.
     */
    fun items(): List<CartItem> = itemsLive.value.orEmpty()

    /**
     * Emits the edited lines on every change.
     */
    fun itemsLiveData(): LiveData<List<CartItem>> = itemsLive

    /**
     * Starts editing from the given lines.
     */
    fun save(items: List<CartItem>) {
        itemsLive.value = items
    }

    /**
     * Drops the edited lines.
     */
    fun clear() {
        itemsLive.value = emptyList()
    }

    /**
     * Adds a line.
     */
    fun addItem(cartItem: CartItem) {
        itemsLive.value = items() + cartItem
    }

    /**
     * Sets the quantity of the line with the item's id.
     */
    fun updateQuantity(quantity: Int, cartItem: CartItem) {
        itemsLive.value = items().map { if (it.id == cartItem.id) it.copy(quantity = quantity) else it }
    }
}
