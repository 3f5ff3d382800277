/*
 * Two Retrofit POSTs around checkout: start sends a NetworkCartTransferPostBody and gets back the
 * request and order data for the transfer, and complete reports the final order figures.
 */
package com.obvador.app.platform.data.network.api.order.checkout.apis

import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkCartTransferPostBody
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkEndCartTransfer
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckoutApiV3 {
    @POST("checkout/start")
    fun beginCartTransfer(@Body cartTransferPostBody: NetworkCartTransferPostBody): Single<NetworkBeginCartTransfer>

    /**
     * Completable signals only success or error, so no response body is read.
     */
    @POST("checkout/complete")
    fun completeCartTransfer(@Body endCartTransfer: NetworkEndCartTransfer): Completable
}
