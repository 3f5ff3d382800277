/*
 * Contract for one delivery row: bindDelivery takes a DeliveryContent whose text and flags are
 * then read through the LiveData properties.
 */
package app.subscriptions.delivery

import androidx.lifecycle.LiveData

import app.delivery.model.DeliveryItem

interface CartItemViewModel {
    fun bindDelivery(delivery: DeliveryItem.DeliveryContent)
    val title: LiveData<String>
    val description: LiveData<String>
    val subtitle: LiveData<String>
    val footnote: LiveData<String>
    val isSkippable: LiveData<Boolean>
    val isEditable: LiveData<Boolean>
}
