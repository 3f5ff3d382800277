/*
 * Declares a cart screen's contract: the store, cart and summary view models, loading flag and
 * items, with load and refresh actions.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import cart.CartItem
import cartstore.CartStore

interface CartScreenState {
    val cartStore : CartStore
    val cartViewModel : CartViewModel
    fun loadCart()
    fun refresh()
    val loading: LiveData<Boolean>
    fun setLoadingVisible(visible : Boolean)
    val summaryViewModel : CartSummaryViewModel
    val cartItems: LiveData<List<CartItem>>
}
