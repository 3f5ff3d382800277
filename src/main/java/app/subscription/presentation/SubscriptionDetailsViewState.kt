/*
 * Holds LiveData for one subscription content row and fills it from a Subscription.Content model.
 * bind posts values, so observers receive them later on the main thread. Currency, button text,
 * cancelable and selected are never set by bind. They keep whatever callers set through their
 * mutable getters.
 */
package app.subscription.presentation

import androidx.lifecycle.MutableLiveData
import app.subscription.ui.Subscription

class SubscriptionDetailsViewState : SubscriptionDetailsStateSource {

    /**
     * Backs getTitle, not getPeriod. The field period2 backs getPeriod.
     */
    private val period = MutableLiveData<String>()
    private val price = MutableLiveData<String>()
    private val period2 = MutableLiveData<String>()
    private val description = MutableLiveData<String>()
    private val buttonText = MutableLiveData<String>()
    private val currency = MutableLiveData<String>()
    private val cancelable = MutableLiveData<Boolean>()
    private val selected = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val imageUrl = MutableLiveData<String>()
    private val activatable = MutableLiveData<Boolean>()
    private val editable = MutableLiveData<Boolean>()

    /**
     * Posts eight values per call. If bind runs twice before the main thread handles the posts,
     * observers see only the later values.
     */
    override fun bind(model: Subscription.Content) {
        getTitle().postValue(model.title)
        getPrice().postValue(model.price)
        // The delivery frequency goes out as the period, and the variant title goes out as the
        // description.
        getPeriod().postValue(model.deliveryFrequency)
        getDescription().postValue(model.variantTitle)
        // Follows isActivateInProgress, which SubscriptionActivationViewModel sets on every
        // content row while an activation runs.
        isLoading().postValue(model.isActivateInProgress)
        imageUrl.postValue(model.imageUrl)
        activatable.postValue(model.canActivate)
        editable.postValue(model.isEditable)
    }

    override fun getPeriod(): MutableLiveData<String> = period2

    override fun isSelected(): MutableLiveData<Boolean> = selected

    override fun getPrice(): MutableLiveData<String> = price

    override fun getCurrency(): MutableLiveData<String> = currency

    override fun getDescription(): MutableLiveData<String> = description

    override fun getTitle(): MutableLiveData<String> = period

    override fun getButtonText(): MutableLiveData<String> = buttonText

    override fun isLoading(): MutableLiveData<Boolean> = loading

    override fun getImageUrl(): MutableLiveData<String> = imageUrl

    /** The activate button shows for a subscription that can be activated. */
    override fun getActionVisible(): MutableLiveData<Boolean> = activatable

    /** The edit button shows for a subscription that can be edited. */
    override fun getSecondaryActionVisible(): MutableLiveData<Boolean> = editable

    override fun isCancelable(): MutableLiveData<Boolean> = cancelable

}
