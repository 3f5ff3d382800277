/*
 * Single-method contract for adding a variant to the cart, which reports success or a Failure.
 */
package cart

import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Adds one variant to the cart as [AddToCartRequest] describes it.
 */
interface AddToCartUseCase {
    operator fun invoke(addToCartRequest: AddToCartRequest): Single<Result<Unit, Failure>>
}
