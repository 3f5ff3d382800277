/*
 * Parses the web checkout's order summary JSON with Gson.
 */
package app.checkout.parser

import com.google.gson.Gson
import com.obvador.app.platform.data.web.model.ZenvoVoOrderSummary

/**
 * Parses the order summary JSON of the web checkout page (total, delivery, discount).
 */
class CheckoutOrderSummaryWebParser(private val gson: Gson) {
    /**
     * Malformed JSON throws JsonSyntaxException.
     */
    fun parse(json: String): ZenvoVoOrderSummary = gson.fromJson(json, ZenvoVoOrderSummary::class.java)
}
