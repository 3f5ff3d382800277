/*
 * Retrofit reads of order history and of single orders; history puts the user ID in the path,
 * while details sends it as a query parameter.
 */
package com.obvador.app.platform.data.network.api.order.apis

import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    @GET("orders/{appId}/{poqUserId}")
    fun getOrderHistoryList(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String?): Single<List<NetworkOrder>>

    /**
     * Uses the singular order path; Retrofit leaves out the query parameter when poqUserId is
     * null.
     */
    @GET("order/{appId}/{orderId}")
    fun getOrderDetails(@Path("appId") appId: Int, @Path("orderId") orderId: String?, @Query("poqUserId") poqUserId: String?): Single<NetworkOrder>
}
