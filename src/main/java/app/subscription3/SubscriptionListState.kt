/*
 * Contract for a holder that receives subscription view types, exposes them as observable
 * LiveData, and handles a click on one.
 */
package app.subscription3

import androidx.lifecycle.LiveData
import subscription.SubscriptionViewType

interface SubscriptionListState {
    fun showSubscriptionViews(subscriptionViewTypes: List<out SubscriptionViewType>)

    fun onSubscriptionClicked(clickedSubscriptionView: SubscriptionViewType)

    val subscriptionViews: LiveData<List<SubscriptionViewType>>
}
