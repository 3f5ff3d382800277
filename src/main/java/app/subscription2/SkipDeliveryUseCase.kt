/*
 * Skips the delivery identified by a charge id for the given customer by delegating to the
 * repository; success carries Unit and no data.
 */
package app.subscription2

import io.reactivex.Single
import result.Failure
import result.Result as PoqResult
import subscriptionrepository.SubscriptionsRepository

class SkipDeliveryUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
){

    fun skipDelivery(chargeId: String, customerId: Long): Single<PoqResult<Unit, Failure>> {
        return subscriptionsRepository.skipDelivery(chargeId, customerId)
    }
}
