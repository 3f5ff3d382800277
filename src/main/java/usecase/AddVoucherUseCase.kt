/*
 * Declares the voucher step as an invokable object: call it with the code and subscribe to the
 * Single.
 */
package usecase

import cart.Cart
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Applies a voucher code to the cart and gives the cart it leaves, or the failure.
 */
interface AddVoucherUseCase {

    operator fun invoke(voucherCode: String): Single<Result<Cart, Failure>>
}
