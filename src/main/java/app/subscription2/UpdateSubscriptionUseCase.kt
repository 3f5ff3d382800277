/*
 * Sends an edit request for a subscription and, alongside it, loads the customer's delivery
 * addresses. The two Singles are zipped, and the mapper merges the updated subscription with the
 * addresses. Only a failed update produces an Error; the address result of any outcome is handed
 * to the mapper.
 */
package app.subscription2

import addressmapper.UpdateDeliveryAddressesMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import result.Failure
import result.Result as PoqResult
import subscription2.EditSubscriptionData
import subscription2.EditSubscriptionRequest
import subscriptionrepository.SubscriptionsRepository

class UpdateSubscriptionUseCase(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val updateDeliveryAddressesMapper: UpdateDeliveryAddressesMapper
) {

    fun updateSubscription(
        subscriptionId: Long,
        customerId: Long,
        editSubscriptionRequest: EditSubscriptionRequest
    ): Single<PoqResult<EditSubscriptionData, Failure>> {
        val updateSubscription =
            subscriptionsRepository.updateEditSubscriptionInformation(subscriptionId, editSubscriptionRequest)
        val getAddresses = subscriptionsRepository.getEditSubscriptionAddresses(customerId)

        // zip subscribes to both calls, so addresses are fetched even when the update fails, and a
        // result is emitted only after both complete.
        return Singles.zip(updateSubscription, getAddresses)
            .map { mergeUpdateResult(it) }
    }

    // Fills the delivery addresses into a successful update result; a failure passes through unchanged
    private fun mergeUpdateResult(result: Pair<PoqResult<EditSubscriptionData, Failure>, PoqResult<*, *>>) =
        result.run {
            when (first) {
                is PoqResult.Success -> {
                    // first is a property of Pair and gets no smart cast, so the Success type
                    // checked by when must be cast again here.
                    val updatedSubscription =
                        (first as PoqResult.Success<EditSubscriptionData>).value
                    val addresses = second
                    PoqResult.Success(updateDeliveryAddressesMapper.map(updatedSubscription, addresses))
                }

                is PoqResult.Error -> first
            }
        }

}
