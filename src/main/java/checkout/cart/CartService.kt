package checkout.cart

import network.NetworkAddToCartRequest
import network.NetworkCart
import network.NetworkUpdateCart
import result.Failure
import result.Result
import io.reactivex.Single

/**
 * Service that will be used to give a common API that will shield what is behind the curtain to
 * other components
 */
interface CartService {

    /**
     * Executes a get the cart request
     *
     * @param headersMap the request headers
     * @return either the response or the failure
     */
    fun getCartDetails(headersMap: Map<String, String>): Single<Result<NetworkCart, Failure>>

    /**
     * Adds an item to the cart
     *
     * @param headersMap the request headers
     * @param networkAddToCartRequest add an item to the cart request
     * @return either the response or the failure
     */
    fun addToCart(
        headersMap: Map<String, String>, networkAddToCartRequest: NetworkAddToCartRequest
    ): Single<Result<Unit, Failure>>

    /**
     * Updates the cart
     *
     * @param headersMap the request headers
     * @param networkUpdateCart update the cart request
     * @return either the response or the failure
     */
    fun updateCart(
        headersMap: Map<String, String>,
        networkUpdateCart: NetworkUpdateCart
    ): Single<Result<NetworkCart, Failure>>
}
