/*
 * Builds headers from the current authentication, wraps the request in its network form and
 * returns the cart service's result.
 */
package cart

import authentication.AuthenticationProvider
import checkout.cart.CartService
import headers.AuthenticationHeadersFactory
import io.reactivex.Single
import network.NetworkAddToCartRequest
import result.Failure
import result.Result

/**
 * Adds the request's variant to the cart through the platform cart service, with the headers of
 * the current authentication (country config and user session).
 */
class AddToCartUseCaseImpl(
    private val cartService: CartService,
    private val authenticationProvider: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : AddToCartUseCase {

    override fun invoke(addToCartRequest: AddToCartRequest): Single<Result<Unit, Failure>> {
        // Read on every call, so the headers follow the current country and user.
        val authentication = authenticationProvider.get()
        // A missing country id is sent as an empty string rather than failing.
        val headers = authenticationHeadersFactory.create(
            authentication.countryConfig.id.orEmpty(), authentication.countryConfig.countryCode, authentication.user
        )
        // The service's Single is returned as is: no scheduler or error mapping is added here.
        return cartService.addToCart(
            headers,
            NetworkAddToCartRequest(addToCartRequest.variantId, addToCartRequest.quantity, addToCartRequest.customData)
        )
    }
}
