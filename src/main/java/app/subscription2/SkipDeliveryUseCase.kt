package app.subscription2

import io.reactivex.Single
import poqresult.Failure
import poqresult.PoqResult
import subscriptionrepository.SubscriptionsRepository

class SkipDeliveryUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
){

    fun skipDelivery(chargeId: String, customerId: Long): Single<PoqResult<Unit, Failure>> {
        return subscriptionsRepository.skipDelivery(chargeId, customerId)
    }
}
