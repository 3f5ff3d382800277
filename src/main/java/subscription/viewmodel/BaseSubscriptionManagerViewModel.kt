/*
 * Defines what a subscription manager screen binds to: commands to load, refresh, set a loading
 * flag and open the personal subscription page, plus read-only LiveData for the name,
 * subscriptions, deliveries, dates, errors, navigation links and active count. Subclasses own the
 * mutable state behind these getters.
 */
package subscription.viewmodel

import androidx.lifecycle.LiveData
import base.BaseViewModel
import deeplink.DeepLink
import subscription2.Delivery
import subscription2.SubscriptionData

abstract class BaseSubscriptionManagerViewModel : BaseViewModel() {

    abstract fun loadSubscriptions(isRefresh: Boolean)

    abstract fun setLoadingState(isRefresh: Boolean, state: Boolean)

    abstract fun openPersonalSubscription()

    abstract fun getLoading(): LiveData<Boolean>

    abstract fun getInitialLoading(): LiveData<Boolean>

    abstract fun refresh()

    abstract fun isRefreshing(): Boolean

    abstract fun getHasSubscriptions(): LiveData<Boolean>

    abstract fun getUserName(): LiveData<String>

    abstract fun getSubscriptionData(): LiveData<List<SubscriptionData>>

    abstract fun getDeliveries(): LiveData<List<Delivery>>

    abstract fun getErrorMessage(): LiveData<String>

    abstract fun getNextDeliveryDate(): LiveData<String>

    abstract fun getNavigationEvent(): LiveData<DeepLink>

    abstract fun getActiveCount(): LiveData<Int>
}
