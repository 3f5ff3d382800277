package com.obvador.app.platform.data.network.api.account.apis

import com.obvador.app.platform.data.network.api.account.models.NetworkAccessToken
import com.obvador.app.platform.data.network.api.account.models.NetworkCreateProfileRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkLoginRequest
import com.obvador.app.platform.data.network.api.account.models.NetworkPostRefreshToken
import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.api.account.models.NetworkUpdateProfileRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.Single

/**
 * Network API for profile of the user
 */
interface AccountApi {

    /**
     * Calls to log in a profile
     */
    @POST("account/login/{appId}/{poqUserId}")
    fun postLogin(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String, @Body networkLoginRequest: NetworkLoginRequest): Single<NetworkProfile>

    /**
     * Calls to register a new profile
     */
    @POST("account/register/{appId}/{poqUserId}")
    fun postRegister(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String, @Body networkCreateProfileRequest: NetworkCreateProfileRequest): Single<NetworkProfile>

    /**
     * Calls to update an existing profile
     */
    @POST("account/update/{appId}/{poqUserId}")
    fun postUpdate(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String, @Body networkUpdateProfileRequest: NetworkUpdateProfileRequest): Single<NetworkProfile>

    /**
     * Calls to obtain details of the profile
     */
    @POST("account/details/{appId}/{poqUserId}")
    fun getDetails(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<NetworkProfile>

    /**
     * Calls to obtain a new [NetworkAccessToken]
     */
    @POST("account/token/{appId}")
    fun postRefreshToken(@Path("appId") appId: Int, @Body networkPostRefreshToken: NetworkPostRefreshToken): Single<NetworkAccessToken>
}
