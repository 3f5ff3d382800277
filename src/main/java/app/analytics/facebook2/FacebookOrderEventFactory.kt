/*
 * Builds a purchase analytics item for a completed order. It copies currency, quantity and
 * transaction id, stores shipping and subtotal as floats, and adds the mapped order items as Gson
 * JSON. The value and currency are set on the builder itself.
 */
package app.analytics.facebook2

import analytics.AnalyticsItem
import analytics.PurchaseEvent
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import checkout.analytics.AnalyticsZenvoVoOrderItem
import com.facebook.appevents.AppEventsConstants
import com.google.gson.Gson
import mapper.ErrorMapper
import tracking.AnalyticsOrderItem
import domainmodels.AnalyticsEvent as AppEvent
import java.math.BigDecimal
import java.util.Currency

class FacebookOrderEventFactory(private val gson: Gson,
                                 private val mapper: ErrorMapper<List<AnalyticsOrderItem>, List<AnalyticsZenvoVoOrderItem>>) : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, event.getParams().get("currency") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, event.getParams().get("quantity") as String?)
        // transactionId, shipping and subTotal are stored under plain string keys, not
        // AppEventsConstants names.
        parameters.putString("transactionId", event.getParams().get("transactionId") as String?)
        // The "delivery" param is stored as "shipping", so "4.99" becomes 4.99f. A missing value
        // becomes 0.0f and a non-numeric one throws NumberFormatException.
        parameters.putFloat("shipping", (event.getParams().get("delivery") as String?)?.toFloat() ?: 0.0F)
        parameters.putFloat("subTotal", (event.getParams().get("subTotal") as String?)?.toFloat() ?: 0.0F)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, gson.toJson(mapper.map(event.items as List<AnalyticsZenvoVoOrderItem>)))

        // No event name is set here. A missing total becomes BigDecimal "0". Currency.getInstance
        // throws IllegalArgumentException for an unknown code.
        return PurchaseEvent.builder()
                .setParams(parameters).setValue(BigDecimal(event.getParams().get("total") as String? ?: "0")).setCurrency(Currency.getInstance(event.getParams().get("currency") as String?)).build()
    }

    companion object
}
