package navigation

import android.content.Context

/**
 * Where the cart leads: home (the empty cart's button), the checkout, and the sign-in a customer
 * needs before checking out (with the cart's total).
 */
interface CartNavigator {

    fun navigateToHome(context: Context)

    fun navigateToCheckout(context: Context)

    fun showSubtotal(context: Context, subtotal: Float)
}
