package pc

import cart.Cart
import com.obvador.app.client.data.checkout.network.AfCartApi
import ct.CartInteractor
import mapper.ErrorMapper
import mapper.ResultMapper
import network.NetworkCart
import oc.CartRepository
import result.Failure
import result.Result

/**
 * Wraps the platform cart interactor (every interactor call goes to it) with the app's cart
 * repository, the network-to-domain cart mappers and the app's cart API (vouchers, whole-cart
 * delete) with the mapper that turns its calls into results.
 */
class CartUseCaseImpl(
    private val cartInteractor: CartInteractor,
    private val cartRepository: CartRepository,
    private val cartMapper: ErrorMapper<Cart, NetworkCart>,
    private val cartResultMapper: ErrorMapper<Result<Cart, Failure>, Result<NetworkCart, Failure>>,
    private val cartApi: AfCartApi,
    private val resultMapper: ResultMapper<Failure>
) : CartUseCase, CartInteractor by cartInteractor
