/*
 * Retrofit interface with one POST call that sends a uri plus caller-supplied headers and emits
 * one multipass response.
 */
package com.obvador.app.client.data.account.network.api

import com.obvador.app.client.data.account.models.MultiPassTokenRequest
import com.obvador.app.client.data.account.models.NetworkMultiPass
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AfAccountContentApi {

  /**
   * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
   * the base URL.
   */
  @POST("/clients/arenaflowers/account/shopify/multipasstoken")
  fun multiPassToken(
    @HeaderMap headers: Map<String, String>,
    @Body multiPassTokenRequest: MultiPassTokenRequest
  ): Single<NetworkMultiPass>
}
