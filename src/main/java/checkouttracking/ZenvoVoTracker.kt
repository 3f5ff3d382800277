/*
 * Defines the two tracking calls the web checkout makes: one on load, one on completion.
 */
package checkouttracking

import app.session.UserSession
import checkout.CheckoutResult
import checkout.WebCheckout

/**
 * Tracks the web checkout: once it is loaded and once the order is completed by the given user.
 */
interface ZenvoVoTracker {
    fun trackZenvoVoLoaded(checkout: WebCheckout)
    fun trackCheckoutCompleted(checkoutResult: CheckoutResult, user: UserSession)
}
