/*
 * Declares the cart screen's three exits. Every call receives the Context to act from, and
 * showSubtotal takes the amount as a Float.
 */
package navigation

import android.content.Context

/**
 * Where the cart leads: home (the empty cart's button), the checkout, and the cart's subtotal
 * shown before the checkout where the checkout panel asks for it.
 */
interface CartNavigator {

    fun navigateToHome(context: Context)

    fun navigateToCheckout(context: Context)

    fun showSubtotal(context: Context, subtotal: Float)
}
