/*
 * Applies a voucher code to the item with the given id by delegating straight to the repository,
 * returning its PriceModel result unchanged.
 */
package app.subscription2

import io.reactivex.Single
import result.Failure
import result.Result as PoqResult
import pricing.PriceModel
import subscriptionrepository.SubscriptionsRepository

class ApplyPromoCodeUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
) {
    fun applyPromoCode(id: String, code: String): Single<PoqResult<PriceModel, Failure>> {
        return subscriptionsRepository.applyVoucher(id, code)
    }
}
