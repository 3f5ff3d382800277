package app.subscription.presentation

import androidx.lifecycle.MutableLiveData
import model.Subscription

/**
 * Exposes a status item's message as a single LiveData.
 */
class SubscriptionStatusViewState : SubscriptionStatusStateSource {

    private val message = MutableLiveData<String>()

    /**
     * The message is published through getPeriod, the only observable this state offers.
     */
    override fun bind(model: Subscription.Status) {
        getPeriod().postValue(model.message)
    }

    override fun getPeriod(): MutableLiveData<String> = message
}
