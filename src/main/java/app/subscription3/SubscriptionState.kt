/*
 * Contract for a single subscription row that binds a view type and exposes its title and selected
 * flag.
 */
package app.subscription3

import androidx.lifecycle.LiveData
import subscription.SubscriptionViewType

interface SubscriptionState {
    fun bindSubscriptionView(subscriptionViewType: SubscriptionViewType)

    val title: LiveData<String>
    val selected: LiveData<Boolean>
}
