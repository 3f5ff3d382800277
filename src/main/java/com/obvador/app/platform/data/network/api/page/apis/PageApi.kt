package com.obvador.app.platform.data.network.api.page.apis

import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import io.reactivex.Single

/**
 * Defines various calls related to pages.
 */
interface PageApi {

    /**
     * Returns a list of [NetworkPage] from the service associated with an [appId] and [pageId].
     */
    @GET("pages/{appId}/{pageId}")
    fun getPage(@Path("appId") appId: Int, @Path("pageId") pageId: Int): Single<List<NetworkPage>>

    /**
     * Returns a list of [NetworkPage] from the service associated with an [appId] and [pageId].
     * Specific [options] may be passed as well.
     */
    @GET("pages/{appId}/{pageId}")
    fun getPage(
        @Path("appId") appId: Int,
        @Path("pageId") pageId: Int,
        @QueryMap options: MutableMap<String, String>
    ): Single<List<NetworkPage>>

}
