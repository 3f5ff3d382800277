/*
 * Turns the JSON string that the page hands over into a ZenvoVoOrderSummary; implementations do
 * the parsing.
 */
package app.data.repository

import com.obvador.app.platform.data.web.model.ZenvoVoOrderSummary

/**
 * Reads the order summary that the web checkout page reports.
 */
interface CheckoutOrderSummaryRepository {
    fun parseOrderSummary(json: String): ZenvoVoOrderSummary
}
