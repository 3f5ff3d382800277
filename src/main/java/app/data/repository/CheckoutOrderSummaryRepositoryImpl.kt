/*
 * Turns an order summary JSON string into a result by handing it to the injected web parser, with
 * no checks or parsing done here.
 */
package app.data.repository

import app.checkout.parser.CheckoutOrderSummaryWebParser
import app.data.repository.CheckoutOrderSummaryRepository
import javax.inject.Inject

internal class CheckoutOrderSummaryRepositoryImpl @Inject constructor(
    private val checkoutOrderSummaryWebParser: CheckoutOrderSummaryWebParser,
) : CheckoutOrderSummaryRepository {

    override fun parseOrderSummary(json: String) = checkoutOrderSummaryWebParser.parse(json)
}
