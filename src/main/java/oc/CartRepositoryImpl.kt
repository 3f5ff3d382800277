/*
 * Delegates cart reads and updates to the cart service, building fresh headers from the current
 * authentication for every call.
 */
package oc

import authentication.AuthenticationProvider
import cart.CartItemUpdate
import checkout.cart.CartService
import headers.AuthenticationHeadersFactory
import network.NetworkUpdateCart

/**
 * The platform cart service, its calls' headers built from the current authentication (country
 * config and user session) by the headers factory, as the account's multipass repository builds them.
 */
class CartRepositoryImpl(
    private val cartService: CartService,
    private val authenticationProvider: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : CartRepository {

    /**
     * Read on each call, so a change of user or country reaches the next request. A null country
     * config id is sent as an empty string.
     */
    override fun headers(): Map<String, String> = authenticationProvider.get().let {
        authenticationHeadersFactory.create(it.countryConfig.id.orEmpty(), it.countryConfig.countryCode, it.user)
    }

    override fun getCart() = cartService.getCartDetails(headers())

    /**
     * The updates go into the update request body as given, in one call.
     */
    override fun updateCart(updates: List<CartItemUpdate>) = cartService.updateCart(headers(), NetworkUpdateCart(updates))
}
