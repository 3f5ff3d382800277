/*
 * A Retrofit interface with one GET for home banners. The page goes as a query parameter, the
 * header map is sent as request headers, and each refresh entry becomes another query parameter,
 * so page 2 with {"k":"v"} requests banners/home?page=2&k=v.
 */
package com.obvador.platform.component.banner.data.datasource.network.api

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The home banners of one page; the refresh map asks the server for fresh data.
 */
interface BannerApi {

    @GET("banners/home")
    fun getHomeBanners(
        @Query("page") page: Int,
        @HeaderMap headers: Map<String, String>,
        @QueryMap refresh: Map<String, String>
    ): Single<List<NetworkBanner>>
}
