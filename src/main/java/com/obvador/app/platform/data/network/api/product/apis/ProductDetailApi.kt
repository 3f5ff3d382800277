package com.obvador.app.platform.data.network.api.product.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Gets a product's detail (its sizes with their prices) from the service associated with an [appId].
 */
interface ProductDetailApi {

    @GET("products/detail/{appId}/{productId}")
    fun getProductDetail(@Path("appId") appId: Int, @Path("productId") productId: String): Single<NetworkProduct>
}
