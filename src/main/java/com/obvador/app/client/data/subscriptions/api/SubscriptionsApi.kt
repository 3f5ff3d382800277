/*
 * Declares the Retrofit endpoints for personal subscriptions and deliveries. They cover listing,
 * summarising, starting, activating and editing subscriptions, listing deliveries, applying or
 * removing a discount code on a delivery charge, and skipping a delivery. Each method returns an
 * RxJava Single that emits one parsed body or an error, and the request is only sent when that
 * Single is subscribed. Paths starting with "/" resolve from the host root, while the others are
 * appended to the configured base URL.
 */
package com.obvador.app.client.data.subscriptions.api

import com.obvador.app.client.data.subscriptions.model.NetworkApplySubscriptionVoucherRequest
import com.obvador.app.client.data.subscriptions.model.NetworkCheckoutUrl
import com.obvador.app.client.data.subscriptions.model.NetworkDeliveryItem
import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionItem
import com.obvador.app.client.data.subscriptions.model.NetworkEditSubscriptionRequest
import com.obvador.app.client.data.subscriptions.model.NetworkStartPersonalSubscriptionRequest
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionBillingAddress
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionData
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionDeliveryResponse
import com.obvador.app.client.data.subscriptions.model.NetworkSubscriptionSummary
import com.obvador.app.client.data.subscriptions.model.SubscriptionResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface SubscriptionsApi {

    @GET("/clients/arenaflowers/customers/{shopifyCustomerId}/personal-subscriptions")
    fun getSubscriptions(@Path("shopifyCustomerId") shopifyCustomerId: Long): Single<SubscriptionResponse>

    @POST("/clients/arenaflowers/personal-subscriptions/start")
    fun startPersonalSubscription(
        @Body request: NetworkStartPersonalSubscriptionRequest
    ): Single<NetworkCheckoutUrl>

    @GET("/clients/arenaflowers/customers/{shopifyCustomerId}/personal-deliveries")
    fun getDeliveries(
        @Path("shopifyCustomerId") shopifyCustomerId: Long
    ): Single<NetworkSubscriptionDeliveryResponse>

    /**
     * The path segment is named chargeId but is bound to the parameter id, and the body is sent as
     * JSON with a single "discount_code" key.
     */
    @POST("/clients/arenaflowers/personal-deliveries/{chargeId}/discount/apply")
    fun applyVoucher(
        @Path("chargeId") id: String,
        @Body discountCode: NetworkApplySubscriptionVoucherRequest
    ): Single<NetworkDeliveryItem>

    /**
     * This is a DELETE with no body, so the charge id in the path alone selects the charge, and it
     * returns the same item type as applyVoucher.
     */
    @DELETE("/clients/arenaflowers/personal-deliveries/{chargeId}/discount/remove")
    fun removeVoucher(
        @Path("chargeId") id: String
    ): Single<NetworkDeliveryItem>

    /**
     * The names cross over here: the "id" path segment takes chargeId, and subscriptionId goes in
     * the query string. For example, "c1" and 7 give personal-deliveries/c1/skip?subscriptionId=7.
     */
    @POST("personal-deliveries/{id}/skip")
    fun skipDelivery(
        @Path("id") chargeId: String,
        @Query("subscriptionId") subscriptionId: Long
    ): Single<NetworkDeliveryItem>

    @GET("personal-subscriptions/{id}/edit")
    fun getEditSubscriptionInformation(
        @Path("id") subscriptionId: Long
    ): Single<NetworkEditSubscriptionItem>

    @GET("customers/{shopifyCustomerId}/personal-addresses")
    fun getEditSubscriptionAddresses(
        @Path("shopifyCustomerId") shopifyCustomerId: Long
    ): Single<List<NetworkSubscriptionBillingAddress>>

    @POST("personal-subscriptions/{id}/activate")
    fun activateSubscription(
        @Path("id") subscriptionId: Long
    ): Single<NetworkSubscriptionData>

    /**
     * This shares its path with the GET above; it posts the edited values and gets back the same
     * item type.
     */
    @POST("personal-subscriptions/{id}/edit")
    fun updateEditSubscriptionInformation(
        @Path("id") subscriptionId: Long,
        @Body editSubscription: NetworkEditSubscriptionRequest
    ): Single<NetworkEditSubscriptionItem>

    @GET("/clients/arenaflowers/customers/{shopifyId}/personal-subscriptions-summary")
    fun getPersonalSubscriptionsSummary(
        @Path("shopifyId") shopifyId: Long
    ): Single<NetworkSubscriptionSummary>
}
