/*
 * Contract for receiving web checkout events and exposing each kind as its own LiveData stream,
 * started by observeEvents.
 */
package zenvovo

import androidx.lifecycle.LiveData
import checkout.CheckoutResult
import checkout.WebCheckoutEvent
import result.Failure

interface ZenvoVoEventsViewModel {
    fun observeEvents()
    val loading: LiveData<Boolean>
    val continueEvent: LiveData<Unit>
    val retryEvent: LiveData<Unit>
    val zenvoVoEvent: LiveData<WebCheckoutEvent.Navigation>
    val error: LiveData<Failure>
    val checkoutResult: LiveData<CheckoutResult>
}
