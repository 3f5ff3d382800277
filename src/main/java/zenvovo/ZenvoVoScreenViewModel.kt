/*
 * Contract for the checkout screen, combining the checkout-loading and event view models into one
 * set of outputs. start begins both, and isStarted reports whether it has run.
 */
package zenvovo

import androidx.lifecycle.LiveData
import checkout.CheckoutResult
import checkout.WebCheckout

interface ZenvoVoScreenViewModel {
    val getZenvoVoViewModel: ZenvoVoViewModel
    val zenvoVoEventsViewModel: ZenvoVoEventsViewModel
    val checkoutData: LiveData<WebCheckout>
    val loading: LiveData<Boolean>
    val continueEvent: LiveData<Unit>
    val retryEvent: LiveData<Unit>
    val checkoutResult: LiveData<CheckoutResult>
    fun isStarted(): Boolean
    fun start()
}
