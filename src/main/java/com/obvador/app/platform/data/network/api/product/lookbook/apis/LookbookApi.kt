package com.obvador.app.platform.data.network.api.product.lookbook.apis

import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

/**
 * Defines calls related to the lookbook
 */
interface LookbookApi {

    /**
     * Get list of lookbook images from app [appId] and a lookbook with [lookbookId].
     * The user is identified with a [poqUserId]
     */
    @GET("lookbooks/{appId}/{lookbookId}")
    fun getLookbookImages(
        @Path("appId") appId: Int,
        @Path("lookbookId") lookbookId: Int,
        @Query("PoqUserID") poqUserId: String
    ): Single<MutableList<NetworkLookbookImage>>
}
