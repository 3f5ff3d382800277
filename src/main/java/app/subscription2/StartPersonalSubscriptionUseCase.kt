/*
 * Starts a personal subscription by handing the supplied data unchanged to the repository, whose
 * Single emits either a String on success or a Failure.
 */
package app.subscription2

import io.reactivex.Single
import personalsubscription.StartPersonalSubscriptionData
import result.Failure
import result.Result as PoqResult
import subscriptionrepository.SubscriptionsRepository

class StartPersonalSubscriptionUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
) {
    fun startPersonalSubscription(startPersonalSubscriptionData: StartPersonalSubscriptionData): Single<PoqResult<String, Failure>> {
        return subscriptionsRepository.startPersonalSubscription(startPersonalSubscriptionData)
    }
}
