/*
 * Contract exposing one delivery date's note, set through bindUiDelivery.
 */
package app.subscriptions.delivery

import androidx.lifecycle.LiveData

import app.delivery.model.DeliveryItem

interface SubscriptionsMapperContract {
    val note: LiveData<String>

    fun bindUiDelivery(uiDelivery: DeliveryItem.DeliveryDate)
}
