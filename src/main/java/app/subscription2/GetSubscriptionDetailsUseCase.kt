/*
 * Returns subscription data for a subscription and customer id pair by delegating to the
 * repository's activateSubscription call, whose Single result passes through unchanged.
 */
package app.subscription2

import io.reactivex.Single
import result.Failure
import result.Result as PoqResult
import subscription2.SubscriptionData
import subscriptionrepository.SubscriptionsRepository

class GetSubscriptionDetailsUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
){
    fun getSubscriptionDetails(subscriptionId: Long, customerId: Long): Single<PoqResult<SubscriptionData, Failure>>{
        return  subscriptionsRepository.activateSubscription(subscriptionId, customerId)
    }
}
