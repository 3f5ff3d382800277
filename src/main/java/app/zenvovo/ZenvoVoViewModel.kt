/*
 * Screen-facing contract for the checkout web view: read-only LiveData for loading, checkout state
 * and close, retry and result events, plus startSubscription to begin loading a URL.
 */
package app.zenvovo

import androidx.lifecycle.LiveData
import checkout.CheckoutResult
import checkout.CheckoutState
import zenvovo.ZenvoVoEventsViewModel

interface ZenvoVoViewModel {

    val loading: LiveData<Boolean>
    val eventsViewModel: ZenvoVoEventsViewModel
    val checkoutState: LiveData<CheckoutState?>
    val closeEvents: LiveData<Unit>
    val retryEvents: LiveData<Unit>
    val subscriptionEvents: LiveData<CheckoutResult>
    val isStarted: Boolean

    fun startSubscription(startSubscriptionUrl: String)
}
