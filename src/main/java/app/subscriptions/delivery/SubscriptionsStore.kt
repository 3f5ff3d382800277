/*
 * Mirrors one DeliveryContent into LiveData fields; each bindDelivery call overwrites all of them
 * from the given delivery.
 */
package app.subscriptions.delivery

import androidx.lifecycle.MutableLiveData

import app.delivery.model.DeliveryItem

class SubscriptionsStore : CartItemViewModel {

    override val title = MutableLiveData<String>()
    override val subtitle = MutableLiveData<String>()
    override val description = MutableLiveData<String>()
    override val footnote = MutableLiveData<String>()
    override val isSkippable = MutableLiveData<Boolean>()
    override val isEditable = MutableLiveData<Boolean>()

    override fun bindDelivery(delivery: DeliveryItem.DeliveryContent) {
        // Each assignment uses value, so binding must run on the main thread, and observers see
        // the fields change one at a time in this order.
        title.value = delivery.title
        subtitle.value = delivery.subtitle
        description.value = delivery.description
        footnote.value = delivery.footnote
        isSkippable.value = delivery.isSkippable
        isEditable.value = delivery.isEditable
    }
}
