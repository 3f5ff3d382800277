/*
 * Implements the delivery list on top of a shared subscription view model: deliveries are its
 * LiveData passed through the currency mapper, and skipping a delivery runs the use case, then
 * either reloads subscriptions or posts a mapped error message.
 */
package app.subscriptions.delivery

import androidx.lifecycle.map

import app.subscription2.SkipDeliveryUseCase

import mapper.ErrorMapper

import subscription.viewmodel.BaseSubscriptionManagerViewModel

import livedata.SingleLiveEvent

import io.reactivex.rxkotlin.addTo

import currency.SubscriptionCurrency

import result.Failure
import result.Result

class SubscriptionDeliveryViewModel(
    private val subscriptionViewModel: BaseSubscriptionManagerViewModel,
    private val skipDelivery: SkipDeliveryUseCase,
    private val errorMapper: ErrorMapper<String, Failure>,
    deliveryToUiDeliveryMapper: SubscriptionCurrency
) : DeliveryListModel() {
    override val deliveries = subscriptionViewModel.getDeliveries().map(deliveryToUiDeliveryMapper::map)
    override val errorMessage = SingleLiveEvent<String>()

    private fun handleSkipResult(result: Result<Unit, Failure>) {
        when (result) {
            is Result.Success -> {
                subscriptionViewModel.loadSubscriptions(false)
            }
            is Result.Error -> {
                val error = errorMapper.map(result.value)
                // postValue lets the error be sent from whichever thread the result arrives on.
                errorMessage.postValue(error)
            }
        }
    }

    override fun skipDelivery(chargeId: String, chargeTime: Long) {
        subscriptionViewModel.setLoadingState(false, true)

        // Failures reach handleSkipResult as Result.Error values, since subscribe gets no error
        // callback; the subscription is added to disposables.
        skipDelivery.skipDelivery(chargeId, chargeTime)
            .subscribe(::handleSkipResult)
            .addTo(disposables)
    }
}
