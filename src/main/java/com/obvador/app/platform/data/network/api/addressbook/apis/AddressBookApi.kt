package com.obvador.app.platform.data.network.api.addressbook.apis

import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.data.network.api.addressbook.models.PostAddressResponse

import gg0.Body
import gg0.GET
import gg0.POST
import gg0.Path

import u90.Completable
import u90.Single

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
