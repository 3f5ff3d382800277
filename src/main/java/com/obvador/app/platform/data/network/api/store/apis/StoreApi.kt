/*
 * Declares the Retrofit endpoints for store data. Each call returns an RxJava Single that emits
 * the parsed body once or an error, and appId fills the path of every request.
 */
package com.obvador.app.platform.data.network.api.store.apis

import com.obvador.app.platform.data.network.api.store.models.NetworkStore

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Contains the definitions of the store related paths of our API.
 */
interface StoreApi {

    @GET("stores/{appId}")
    fun getStores(@Path("appId") appId: Int): Single<List<NetworkStore>>

    /**
     * postalCode is sent as the postalcode query parameter, not as part of the path.
     */
    @GET("stores/closest/{appId}")
    fun getStoresByZipCode(@Path("appId") appId: Int, @Query("postalcode") postalCode: String): Single<List<NetworkStore>>

    @GET("stores/{appId}/{storeId}")
    fun getStoreDetails(@Path("appId") appId: Int, @Path("storeId") storeId: Int): Single<NetworkStore>
}
