/*
 * Loads the editable form of a subscription and the customer's delivery addresses, then zips the
 * two results. When the subscription load succeeds, the mapper folds the addresses into it. The
 * address result is passed to the mapper whatever its outcome, so an address failure does not fail
 * the whole result; only a subscription failure does.
 */
package app.subscription2

import addressmapper.UpdateDeliveryAddressesMapper
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import result.Failure
import result.Result as PoqResult
import subscription2.EditSubscriptionData
import subscriptionrepository.SubscriptionsRepository

class SubscriptionWithAddressesUseCase(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val updateDeliveryAddressesMapper: UpdateDeliveryAddressesMapper
) {

    fun getSubscriptionWithAddresses(
        subscriptionId: Long,
        customerId: Long
    ): Single<PoqResult<EditSubscriptionData, Failure>> {

        val getSubscription = subscriptionsRepository.getEditSubscriptionInformation(subscriptionId)
        val getAddresses = subscriptionsRepository.getEditSubscriptionAddresses(customerId)

        return Singles.zip(getSubscription, getAddresses)
            .map { mergeSubscriptionWithAddresses(it) }
    }

    // Fills the delivery addresses into a successful subscription result; a failure passes through unchanged
    private fun mergeSubscriptionWithAddresses(result: Pair<PoqResult<EditSubscriptionData, Failure>, PoqResult<*, *>>) =
        result.run {
            when (first) {
                is PoqResult.Success -> {
                    // The cast repeats the check made by when, because first is a property of Pair
                    // and gets no smart cast.
                    val subscription = (first as PoqResult.Success<EditSubscriptionData>).value
                    val addresses = second
                    PoqResult.Success(updateDeliveryAddressesMapper.map(subscription, addresses))
                }

                is PoqResult.Error -> first
            }
        }

}
