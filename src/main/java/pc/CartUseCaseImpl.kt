package pc

import authentication.AuthenticationProvider
import cart.Cart
import country.GetCurrentCountryConfig
import ct.CartInteractor
import mapper.ErrorMapper
import network.NetworkCart
import oc.CartRepository
import result.Failure
import result.Result

/**
 * Wraps the platform cart interactor (every interactor call goes to it) with the app's cart
 * repository, the network-to-domain cart mappers and the current authentication and country.
 */
class CartUseCaseImpl(
    private val cartInteractor: CartInteractor,
    private val cartRepository: CartRepository,
    private val cartMapper: ErrorMapper<Cart, NetworkCart>,
    private val cartResultMapper: ErrorMapper<Result<Cart, Failure>, Result<NetworkCart, Failure>>,
    private val authenticationProvider: AuthenticationProvider,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : CartUseCase, CartInteractor by cartInteractor
