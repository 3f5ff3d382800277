package com.obvador.app.platform.data.network.api.addressbook.apis

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.data.network.api.addressbook.models.PostAddressResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Network API for addresses
 */
interface AddressBookApi {

    /**
     * Calls to obtain the addresses through network
     */
    @GET("Account/Addresses/{appId}/{poqUserId}")
    fun getAddresses(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String): Single<List<NetworkAddress>>

    /**
     * Calls to delete an address through network
     */
    @GET("Account/DeleteAddress/{appId}/{poqUserId}/{addressId}")
    fun deleteAddress(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String, @Path("addressId") addressId: String): Completable

    /**
     * Calls to save an address through network
     */
    @POST("Account/SaveAddress/{appId}/{poqUserId}")
    fun postAddress(@Path("appId") appId: Int, @Path("poqUserId") poqUserId: String, @Body networkAddress: NetworkAddress): Single<PostAddressResponse>
}
