/*
 * Every call answers with a Result holding either the cart after the change or a Failure. The
 * platform interactor's own members come with it through inheritance.
 */
package pc

import cart.Cart
import cart.CartItemUpdate
import ct.CartInteractor
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * The app's cart interactor (unqualified CartInteractor requests resolve to it): the cart, its
 * lines' updates and its vouchers.
 */
interface CartUseCase : CartInteractor {

    fun getCart(): Single<Result<Cart, Failure>>

    fun updateCart(updates: List<CartItemUpdate>): Single<Result<Cart, Failure>>

    fun addVoucher(code: String): Single<Result<Cart, Failure>>

    /**
     * The code names which applied voucher to remove.
     */
    fun deleteVoucher(code: String): Single<Result<Cart, Failure>>
}
