package cartstore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cart.CartItem

/**
 * Holds the cart lines while the cart is edited: the screen seeds it with the cart's items, the
 * product cards change quantities and mark lines for removal here (quantity 0), and the edits are
 * written back to the cart when editing ends.
 */
class CartStore {

    private val itemsLive = MutableLiveData<List<CartItem>>(emptyList())

    private val shownItems: LiveData<List<CartItem>> = Transformations.map(itemsLive) { items -> items.filter { it.quantity > 0 } }

    /**
     * Every line the edit started from, those marked for removal with quantity 0.
     */
    fun items(): List<CartItem> = itemsLive.value.orEmpty()

    /**
     * Emits the lines still in the cart on every change.
     */
    fun itemsLiveData(): LiveData<List<CartItem>> = shownItems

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
     * Marks the line as one the edit removes (the line's delete button).
     */
    fun removeItem(cartItem: CartItem) = updateQuantity(0, cartItem)

    /**
     * Sets the quantity of the line with the item's id.
     */
    fun updateQuantity(quantity: Int, cartItem: CartItem) {
        itemsLive.value = items().map { if (it.id == cartItem.id) it.copy(quantity = quantity) else it }
    }
}
