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
    val subtotal: LiveData<Float>

    /**
     * Emits a total price of [Cart]
     */
    val total: LiveData<Float>

    /**
     * Emits a currency sign
     */
    val currencySign: LiveData<String>

    /**
     * Emits a total count of items in the [Cart]
     */
    val itemCount: LiveData<Int>

    /**
     * Navigates to a checkout screen
     */
    val navigation: LiveData<Unit>

    /**
     * Triggers checkout events tracking
     */
    val checkoutEvents: LiveData<Unit>

    /**
     * Clears current summary
     */
    fun clearSummary()
}
