/*
 * Base view model for a delivery list: deliveries and error text as LiveData, plus skipping by
 * charge id and time.
 */
package app.subscriptions.delivery

import androidx.lifecycle.LiveData

import base.BaseViewModel

import app.delivery.model.DeliveryItem

abstract class DeliveryListModel : BaseViewModel() {
    abstract val errorMessage: LiveData<String>
    abstract val deliveries: LiveData<List<DeliveryItem>>
    abstract fun skipDelivery(chargeId: String, chargeTime: Long)
}
