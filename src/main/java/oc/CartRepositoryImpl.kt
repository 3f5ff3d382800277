package oc

import authentication.AuthenticationProvider
import checkout.cart.CartService
import headers.AuthenticationHeadersFactory

/**
 * Holds the platform cart service and what its calls' headers are built from: the current
 * authentication (country config and user session) and the headers factory, as the account's
 * multipass repository builds them.
 */
class CartRepositoryImpl(
    private val cartService: CartService,
    private val authenticationProvider: AuthenticationProvider,
    private val authenticationHeadersFactory: AuthenticationHeadersFactory
) : CartRepository
