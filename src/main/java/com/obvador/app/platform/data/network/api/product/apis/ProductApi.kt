package com.obvador.app.platform.data.network.api.product.apis

import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Single

/**
 * Defines calls related to the products from the service.
 */
interface ProductApi {

    /**
     * Get products related to a category id [categoryId] from the service associated with an [appId].
     * Options may be passed through.
     */
    @GET("products/{apiFilter}/{appId}")
    fun getProductsInCategory(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("externalId") externalId: Int,
        @QueryMap options: MutableMap<String, String>
    ): Single<NetworkFilteredResult>

    /**
     * Returns [NetworkFilteredResult] by filtering from the service associated with an [appId] and [apiFilter].
     * Options may be passed through.
     */
    @GET("products/{apiFilter}/{appId}")
    fun getFilteredProducts(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @Query("keyword") keyword: String,
        @QueryMap options: MutableMap<String, String>
    ): Single<NetworkFilteredResult>

    /**
     * Returns a list of products matching the external ids given in the [ids] map parameter.
     */
    @GET("products/by_external_ids/{appId}")
    fun getProductsByExternalIds(
        @Path("appId") appId: Int,
        @QueryMap ids: Map<String, String>
    ): Single<List<NetworkProduct>>

    /**
     * Returns a list of products, which results from a [scanContent].
     */
    @GET("products/scan/{appId}/{scanContent}")
    fun getScanProduct(
        @Path("appId") appId: Int,
        @Path("scanContent") scanContent: String
    ): Single<List<NetworkProduct>>

    /**
     * Returns a list of related products, which results from the given [options].
     */
    @GET("products/{apiFilter}/{appId}")
    fun getRelatedProducts(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @QueryMap options: MutableMap<String, String>
    ): Single<NetworkFilteredResult>

    /**
     * Returns a list of related products, which results from the given [options] and the product references.
     */
    @GET("products/{apiFilter}/{appId}")
    fun getRelatedProductsByExternalIds(
        @Path("apiFilter") apiFilter: String,
        @Path("appId") appId: Int,
        @QueryMap options: MutableMap<String, String>
    ): Single<List<NetworkProduct>>

    /**
     * Returns the product list page at [url], relative to the service's base URL.
     */
    @GET
    fun getProductListPage(@Url url: String): Single<NetworkFilteredResult>
}
