/*
 * A Retrofit interface with one GET whose two ids fill the path, so appId 3 and user "u1" request
 * account/content/3/u1; the result arrives as an RxJava Single.
 */
package com.obvador.platform.component.account.data.datasource.network.api

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Network API for the account screen's content: its entries, with the signed-in user's profile.
 */
interface AccountContentApi {

    @GET("account/content/{appId}/{poqUserId}")
    fun getAccountContent(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<NetworkAccountContentWrapper>
}
