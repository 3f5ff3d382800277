/*
 * Declares the voucher removal as an invokable object returning a Single with the updated Cart.
 */
package usecase

import cart.Cart
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Removes a voucher code from the cart and gives the cart it leaves, or the failure.
 */
interface DeleteVoucherUseCase {

    operator fun invoke(voucherCode: String): Single<Result<Cart, Failure>>
}
