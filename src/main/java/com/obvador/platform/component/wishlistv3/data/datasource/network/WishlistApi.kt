/*
 * A Retrofit interface for the current user's wishlist; the caller's header map on each call
 * identifies the user.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network

import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server's wishlist of the current user: its entries, their ids, adding, removing and clearing.
 */
interface WishlistApi {

    @GET("wishlist")
    fun getWishlist(@HeaderMap headers: Map<String, String>): Single<List<NetworkWishlistItem>>

    @GET("wishlist/ids")
    fun getWishlistItemIds(@HeaderMap headers: Map<String, String>): Single<List<NetworkWishlistItemIds>>

    /**
     * Each change, like the ids read, answers with a list of ids, and the repository takes that
     * list as the whole new set.
     */
    @POST("wishlist/items")
    fun addItem(@HeaderMap headers: Map<String, String>, @Body ids: NetworkWishlistItemIds): Single<List<NetworkWishlistItemIds>>

    /**
     * The ids go as query parameters, as in productId=p1&listingId=l1; no variant id is sent.
     */
    @DELETE("wishlist/items")
    fun deleteItem(
        @HeaderMap headers: Map<String, String>,
        @Query("productId") productId: String,
        @Query("listingId") listingId: String
    ): Single<List<NetworkWishlistItemIds>>

    /**
     * Clears every entry; the list in the answer is stored by the repository as it comes.
     */
    @DELETE("wishlist")
    fun deleteWishlist(@HeaderMap headers: Map<String, String>): Single<List<NetworkWishlistItemIds>>
}
