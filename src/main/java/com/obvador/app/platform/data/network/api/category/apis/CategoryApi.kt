/*
 * Declares the Retrofit endpoint for the category tree, sending caller-supplied headers on each
 * request.
 */
package com.obvador.app.platform.data.network.api.category.apis

import categorynetwork.NetworkCategoryTree
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The category paths of the shop's API: the category tree of the country the headers name.
 */
interface CategoryApi {

    /**
     * The headers map is sent as given, one request header per entry.
     */
    @GET("categories/tree")
    fun getCategoryTree(@HeaderMap headers: Map<String, String>): Single<NetworkCategoryTree>
}
