/*
 * Declares the Retrofit calls that start and end a cart transfer to the web checkout.
 */
package app.data.api

import app.checkout.model.CartTransferPostBody
import app.checkout.model.EndCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkOrderCartTransfer
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The checkout API: hands the customer's cart to the web checkout (the page to load and the
 * order's lines), and completes the transfer once the page has placed the order.
 */
interface CheckoutApiService {

    /**
     * Paths are relative to the Retrofit base URL, and headers default to none. A non-2xx response
     * ends the Single with an HttpException.
     */
    @POST("checkout/start")
    fun startCartTransfer(
        @Body cartTransferPostBody: CartTransferPostBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Single<NetworkBeginCartTransfer>

    /**
     * Follows the same header and error rules as startCartTransfer.
     */
    @POST("checkout/complete")
    fun endCartTransfer(
        @Body endCartTransfer: EndCartTransfer,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Single<NetworkOrderCartTransfer>
}
