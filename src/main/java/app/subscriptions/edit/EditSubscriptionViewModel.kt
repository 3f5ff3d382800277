package app.subscriptions.edit

import androidx.lifecycle.LiveData
import base.BaseViewModel
import subscription2.SubscriptionDropDown

/**
 * The edit subscription screen: loads a subscription with the customer's addresses, takes the
 * picks of its drop-downs and saves them.
 */
abstract class EditSubscriptionViewModel : BaseViewModel() {

    abstract fun loadSubscription(subscriptionId: Long, shopifyUserId: Long)

    /** Takes the user's pick of one drop-down (frequency, day, type or address). */
    abstract fun selectDropDown(subscriptionDropDown: SubscriptionDropDown)

    abstract fun saveSubscription(subscriptionId: Long)

    /** The delivery address the subscription goes to. */
    abstract fun getDeliverToMessage(): LiveData<String>

    abstract fun getErrorMessages(): LiveData<String>

    /** Emits once per successful save. */
    abstract fun getUpdateSuccess(): LiveData<Unit>
}
