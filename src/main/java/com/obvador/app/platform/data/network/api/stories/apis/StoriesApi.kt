package com.obvador.app.platform.data.network.api.stories.apis

import com.obvador.app.platform.data.network.api.stories.models.NetworkStoriesCarousel

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

/**
 * Contains the definitions of the stories related paths of our API.
 */
interface StoriesApi {

    /**
     * The bundle id is a string path segment, unlike the integer app id, so it is inserted into
     * the URL as given.
     */
    @GET("appstories/apps/{appId}/{bundleId}")
    fun getStoriesCarousel(@Path("appId") appId: Int, @Path("bundleId") bundleId: String): Single<NetworkStoriesCarousel>
}
