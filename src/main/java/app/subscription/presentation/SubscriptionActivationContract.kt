/*
 * Screen contract for activating subscriptions. The view observes the subscription list, an
 * emptiness flag and error messages, and it calls activate or refresh.
 */
package app.subscription.presentation

import androidx.lifecycle.LiveData
import app.subscription.ui.Subscription

interface SubscriptionActivationContract {

    fun getSubscriptions(): LiveData<List<Subscription>>
    fun getErrorEvent(): LiveData<String>
    fun activate(vendor: Long, vendorSubscription: Long)
    fun refresh()
    fun isEmpty(): LiveData<Boolean>
}
