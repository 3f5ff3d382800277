/*
 * Starts and ends a cart transfer by sending the given body to the checkout API. Each request is
 * built as soon as the method is called and is returned through executeSingle, so callers get an
 * Observable of ErrorResult instead of a raw Single.
 */
package app.data.repository

import app.checkout.model.CartTransferPostBody
import app.checkout.model.EndCartTransfer
import app.data.api.CheckoutApiService
import app.data.repository.CartTransferRepository
import javax.inject.Inject

internal class CartTransferRepositoryImpl @Inject constructor(
    private val checkoutApiService: CheckoutApiService,
    private val repositoryNetwork: NetworkRepository
) : CartTransferRepository {

    override fun startCartTransfer(cartTransferPostBody: CartTransferPostBody) =
        repositoryNetwork.executeSingle(checkoutApiService.startCartTransfer(cartTransferPostBody))

    override fun endCartTransfer(endCartTransfer: EndCartTransfer) =
        repositoryNetwork.executeSingle(checkoutApiService.endCartTransfer(endCartTransfer))
}
