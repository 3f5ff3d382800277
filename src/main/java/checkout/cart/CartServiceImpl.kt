package checkout.cart

import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import mapper.ResultMapper
import network.NetworkAddToCartRequest
import network.NetworkCart
import network.NetworkUpdateCart
import result.Failure
import result.Result
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * Service that will be used to give a common API that will shield what is behind the curtain to
 * other components
 */
internal class CartServiceImpl(
    private val cartApi: CartApi,
    private val poqResultMapper: ResultMapper<Failure>
) : CartService {

    /**
     * Executes a get the cart request
     *
     * @param headersMap the request headers
     * @return either the response or the failure
     */
    override fun getCartDetails(headersMap: Map<String, String>): Single<Result<NetworkCart, Failure>> =
        poqResultMapper.map(cartApi.getCartDetails(headersMap = headersMap))
            .subscribeOn(Schedulers.io())

    /**
     * Adds an item to the cart
     *
     * @param headersMap the request headers
     * @param networkAddToCartRequest add an item to the cart request
     * @return either the response or the failure
     */
    override fun addToCart(
        headersMap: Map<String, String>,
        networkAddToCartRequest: NetworkAddToCartRequest
    ): Single<Result<Unit, Failure>> =
        poqResultMapper.map(
            cartApi.addToCart(
                headersMap = headersMap,
                networkAddToCartRequest = networkAddToCartRequest
            )
        )
            .subscribeOn(Schedulers.io())

    /**
     * Updates the cart
     *
     * @param headersMap the request headers
     * @param networkUpdateCart update the cart request
     * @return either the response or the failure
     */
    override fun updateCart(
        headersMap: Map<String, String>,
        networkUpdateCart: NetworkUpdateCart
    ): Single<Result<NetworkCart, Failure>> =
        poqResultMapper.map(
            cartApi.updateCart(
                headersMap = headersMap,
                networkUpdateCart = networkUpdateCart
            )
        )
            .subscribeOn(Schedulers.io())
}
