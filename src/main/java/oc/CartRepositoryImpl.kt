package oc

import checkout.cart.CartService
import com.obvador.app.client.data.checkout.network.AfCartApi
import mapper.ResultMapper
import result.Failure

/**
 * Holds the platform cart service, the app's cart API (vouchers, whole-cart delete) and the mapper
 * that turns API calls into results.
 */
class CartRepositoryImpl(
    private val cartService: CartService,
    private val cartApi: AfCartApi,
    private val resultMapper: ResultMapper<Failure>
) : CartRepository
