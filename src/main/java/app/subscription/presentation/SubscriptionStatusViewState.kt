/*
 * Keeps one text value for a status row. bind posts the model's status into the field named
 * message, and getPeriod exposes that same value.
 */
package app.subscription.presentation

import androidx.lifecycle.MutableLiveData
import app.subscription.ui.Subscription

class SubscriptionStatusViewState : SubscriptionStatusStateSource {

    private val message = MutableLiveData<String>()

    override fun bind(model: Subscription.Status) {
        getPeriod().postValue(model.status)
    }

    override fun getPeriod(): MutableLiveData<String> = message
}
