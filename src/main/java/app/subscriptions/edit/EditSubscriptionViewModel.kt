/*
 * Defines what the screen and its drop-down stores call, in this order: loadSubscription first,
 * then selectDropDown for each pick, then saveSubscription. Every result comes back through the
 * LiveData getters.
 */
package app.subscriptions.edit

import androidx.lifecycle.LiveData
import app.subscription.UiEditSubscriptionInfo
import base.BaseViewModel
import subscription2.SubscriptionDropDown

/**
 * The edit subscription screen: loads a subscription with the customer's addresses, takes the
 * picks of its drop-downs and saves them.
 */
abstract class EditSubscriptionViewModel : BaseViewModel() {

    /**
     * In EditSubscriptionViewModelImpl the shopifyUserId given here is kept and reused by every
     * later save.
     */
    abstract fun loadSubscription(subscriptionId: Long, shopifyUserId: Long)

    /** Takes the user's pick of one drop-down (frequency, day, type or address). */
    abstract fun selectDropDown(subscriptionDropDown: SubscriptionDropDown)

    /**
     * Sends the picks made since the last load or save for this subscription.
     */
    abstract fun saveSubscription(subscriptionId: Long)

    /** The delivery address the subscription goes to. */
    abstract fun getDeliverToMessage(): LiveData<String>

    /**
     * Mapped failure texts from loading and from saving.
     */
    abstract fun getErrorMessages(): LiveData<String>

    /** Emits once per successful save. */
    abstract fun getUpdateSuccess(): LiveData<Unit>

    /** What the screen binds: the subscription's summary, its four drop-downs, and load and save progress. */
    abstract fun getIsLoading(): LiveData<Boolean>

    /**
     * True while a save request is running.
     */
    abstract fun getIsSaving(): LiveData<Boolean>

    /**
     * The loaded subscription's summary fields.
     */
    abstract fun getSubscription(): LiveData<UiEditSubscriptionInfo>

    /** The frequency drop-down. */
    abstract fun getDelivery(): LiveData<SubscriptionDropDown>

    /** The delivery day drop-down. */
    abstract fun getCoupon(): LiveData<SubscriptionDropDown>

    /** The subscription type (flower selection) drop-down. */
    abstract fun getPrice(): LiveData<SubscriptionDropDown>

    /** The delivery address drop-down. */
    abstract fun getTotal(): LiveData<SubscriptionDropDown>
}
