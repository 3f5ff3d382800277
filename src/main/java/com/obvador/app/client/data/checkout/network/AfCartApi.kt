/*
 * Extends the shared CartApi with a voucher add call and two delete calls. Each takes
 * caller-supplied headers and emits the unparsed response body once.
 */
package com.obvador.app.client.data.checkout.network

import com.obvador.app.client.data.checkout.model.NetworkAddVoucherRequest
import com.obvador.platform.component.checkout.data.datasource.network.api.CartApi
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * These paths have no leading slash, so Retrofit appends them to the base URL's path. The
 * deleteVoucher id is placed in the URL path, URL-encoded by Retrofit by default.
 */
interface AfCartApi : CartApi {

  /**
   * Adds a voucher.
   */
  @POST("vouchers")
  fun addVoucher(
    @HeaderMap headers: Map<String, String>,
    @Body request: NetworkAddVoucherRequest
  ): Single<ResponseBody>

  /**
   * Deletes the whole cart.
   */
  @DELETE("cart")
  fun deleteCart(
    @HeaderMap headers: Map<String, String>
  ): Single<ResponseBody>

  /**
   * Deletes a voucher.
   */
  @DELETE("vouchers/{id}")
  fun deleteVoucher(
    @HeaderMap headers: Map<String, String>,
    @Path("id") id: String
  ): Single<ResponseBody>
}
