/*
 * Declares the Retrofit call for one product's detail and the response type it parses into, a
 * product extended with reviews and an untyped custom-data map.
 */
package com.obvador.app.platform.data.network.api.product.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Gets a product's detail (its sizes with their prices, and its reviews) from the service associated
 * with an [appId].
 */
interface ProductDetailApi {

    /**
     * Both ids are path segments; the productId string is placed into the URL path.
     */
    @GET("products/detail/{appId}/{productId}")
    fun getProductDetail(@Path("appId") appId: Int, @Path("productId") productId: String): Single<NetworkProductDetail>
}

/**
 * A product as its detail gives it: the product, its reviews and its custom data (its type, a
 * subscription product's subscription), as app.product.mapper.ProductDetailMapper reads it.
 */
class NetworkProductDetail(var reviews: List<Review>? = null, var customData: Map<String, Any>? = null) : NetworkProduct() {
    class Review(val author: String?, val rating: Int?, val text: String?)
}
