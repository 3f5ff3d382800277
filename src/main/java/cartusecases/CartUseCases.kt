/*
 * Two fun interfaces, so a lambda can stand in for loading or updating the cart; both report
 * success or Failure in a Single.
 */
package cartusecases

import cart.Cart
import cart.CartItemUpdate
import io.reactivex.Single
import result.Failure
import result.Result

/**
 * Loads the cart.
 */
fun interface GetCart {
    operator fun invoke(): Single<Result<Cart, Failure>>
}

/**
 * Sends the cart lines' new quantities (0 removes a line) and gives the cart they leave.
 */
fun interface UpdateCart {
    operator fun invoke(updates: List<CartItemUpdate>): Single<Result<Cart, Failure>>
}
