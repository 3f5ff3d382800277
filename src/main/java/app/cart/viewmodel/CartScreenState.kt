package app.cart.viewmodel

import androidx.lifecycle.LiveData
import cart.CartItem
import cartstore.CartStore

/**
 * Aggregates the cart screen's collaborators, which are the cart view model and the summary,
 * together with its loading state.
 */
interface CartScreenState {
    val cartStore : CartStore
    val cartViewModel : CartViewModel
    fun loadCart()
    fun refresh()
    fun loading(): LiveData<Boolean> 
    fun setLoadingVisible(visible : Boolean)
    fun summaryViewModel() : CartSummaryViewModel
    fun cartItems(): LiveData<List<CartItem>>
}
