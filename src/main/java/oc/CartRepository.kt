/*
 * Declares the cart data source. Both calls emit the network cart or a Failure inside a Result,
 * and headers is public so other cart calls can carry the same headers.
 */
package oc

import cart.CartItemUpdate
import io.reactivex.Single
import network.NetworkCart
import result.Failure
import result.Result

/**
 * The cart's data source: the platform cart service, with the headers its calls carry.
 */
interface CartRepository {

    /** The headers of the current user's cart calls. */
    fun headers(): Map<String, String>

    fun getCart(): Single<Result<NetworkCart, Failure>>

    /**
     * Sends all line updates in one request.
     */
    fun updateCart(updates: List<CartItemUpdate>): Single<Result<NetworkCart, Failure>>
}
