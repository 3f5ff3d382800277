/*
 * Holds one subscription row's title and selected flag as MutableLiveData, filled from a view
 * type.
 */
package app.subscription3

import androidx.lifecycle.MutableLiveData
import subscription.SubscriptionViewType

class SubscriptionStateHolder: SubscriptionState {
    override val title = MutableLiveData<String>()
    override val selected = MutableLiveData<Boolean>()

    /**
     * Each bind overwrites both values; assigning value must happen on the main thread.
     */
    override fun bindSubscriptionView(subscriptionViewType: SubscriptionViewType) {
        title.value = subscriptionViewType.getTitle()
        selected.value = subscriptionViewType.getSelected()
    }
}
