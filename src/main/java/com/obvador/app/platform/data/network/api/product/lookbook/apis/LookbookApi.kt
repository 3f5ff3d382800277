package com.obvador.app.platform.data.network.api.product.lookbook.apis

import com.obvador.app.platform.data.network.api.product.lookbook.models.NetworkLookbookImage
import gg0.GET
import gg0.Path
import gg0.Query
import u90.Single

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
