/*
 * Returns the checkout configuration as the injected resource provider's delegate property, read
 * fresh on each call.
 */
package app.data.repository

import app.contracts.ResourceProvider
import app.data.repository.CheckoutConfigRepository
import javax.inject.Inject

internal class CheckoutConfigRepositoryImpl @Inject constructor(
    private val checkoutConfigStorage: ResourceProvider,
) : CheckoutConfigRepository {

    override fun getCheckoutConfig() = checkoutConfigStorage.delegate
}
