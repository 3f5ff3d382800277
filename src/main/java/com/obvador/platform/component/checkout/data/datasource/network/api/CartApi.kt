package com.obvador.platform.component.checkout.data.datasource.network.api

import io.reactivex.Single
import network.NetworkAddToCartRequest
import network.NetworkCart
import network.NetworkUpdateCart
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Platform cart API: read, add to and update the cart; relative paths resolve against the base URL.
 */
interface CartApi {

  /**
   * Gets the cart.
   */
  @GET("cart")
  fun getCartDetails(@HeaderMap headersMap: Map<String, String>): Single<NetworkCart>

  /**
   * Adds an item to the cart.
   */
  @POST("cart/items")
  fun addToCart(
    @HeaderMap headersMap: Map<String, String>,
    @Body networkAddToCartRequest: NetworkAddToCartRequest
  ): Single<Unit>

  /**
   * Updates the cart.
   */
  @PUT("cart")
  fun updateCart(
    @HeaderMap headersMap: Map<String, String>,
    @Body networkUpdateCart: NetworkUpdateCart
  ): Single<NetworkCart>
}
