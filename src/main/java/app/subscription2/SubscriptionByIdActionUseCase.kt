/*
 * Removes the voucher from the item with the given id through the repository; success carries
 * Unit.
 */
package app.subscription2

import io.reactivex.Single
import result.Failure
import result.Result as PoqResult
import subscriptionrepository.SubscriptionsRepository

class SubscriptionByIdActionUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
) {

    fun invokeById(id: String): Single<PoqResult<Unit, Failure>> {
        return subscriptionsRepository.removeVoucher(id)
    }
}
