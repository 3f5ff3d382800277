/*
 * Exposes a delivery date's note as LiveData; bindUiDelivery sets it with value, which must be
 * called on the main thread.
 */
package app.subscriptions.delivery

import androidx.lifecycle.MutableLiveData

import app.delivery.model.DeliveryItem

class SubscriptionsMapper : SubscriptionsMapperContract {

    override val note = MutableLiveData<String>()

    override fun bindUiDelivery(uiDelivery: DeliveryItem.DeliveryDate) {
        note.value = uiDelivery.note
    }
}
