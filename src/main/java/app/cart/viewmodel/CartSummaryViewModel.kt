package app.cart.viewmodel

import androidx.lifecycle.LiveData
import cart.Cart

/**
 * Read side of the cart totals. bindSummary fills every emitted value from a single Cart.
 */
interface CartSummaryViewModel {

    /**
     * Binds [Cart] object to each [Cart] class attribute
     */
    fun bindSummary(cart: Cart)

    /**
     * Emits a subtotal of [Cart]
     */
    fun getSubtotal(): LiveData<Float>

    /**
     * Emits a total price of [Cart]
     */
    fun getTotal(): LiveData<Float>

    /**
     * Emits a currency sign
     */
    fun getCurrencySign(): LiveData<String>

    /**
     * Emits a total count of items in the [Cart]
     */
    fun getItemCount(): LiveData<Int>

    /**
     * Navigates to a checkout screen
     */
    fun getNavigation(): LiveData<Unit>

    /**
     * Triggers checkout events tracking
     */
    fun getCheckoutEvents() : LiveData<Unit>

    /**
     * Clears current summary
     */
    fun clearSummary()
}
