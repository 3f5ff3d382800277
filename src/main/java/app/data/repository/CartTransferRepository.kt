/*
 * Declares the two steps of the hand-off as Rx streams. startCartTransfer posts the cart body and
 * emits the server's begin result, and endCartTransfer sends the end data and emits the resulting
 * order transfer. Each emission wraps its outcome in ErrorResult.
 */
package app.data.repository

import app.checkout.model.CartTransferPostBody
import app.checkout.model.EndCartTransfer
import app.model.ErrorResult
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkBeginCartTransfer
import com.obvador.app.platform.data.network.api.order.checkout.models.NetworkOrderCartTransfer
import io.reactivex.Observable

/**
 * Hands the cart to the web checkout and ends the transfer once the order is placed.
 */
interface CartTransferRepository {
    fun startCartTransfer(cartTransferPostBody: CartTransferPostBody): Observable<ErrorResult<NetworkBeginCartTransfer>>
    fun endCartTransfer(endCartTransfer: EndCartTransfer): Observable<ErrorResult<NetworkOrderCartTransfer>>
}
