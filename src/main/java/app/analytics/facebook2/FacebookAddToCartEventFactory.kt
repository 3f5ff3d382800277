/*
 * Builds a Facebook added-to-cart analytics item from an app event. It reads sku, quantity,
 * productTitle and price from the event params, and takes the currency code from the current
 * country config.
 */
package app.analytics.facebook2

import analytics.AnalyticsEvent
import analytics.AnalyticsItem
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import com.facebook.appevents.AppEventsConstants
import domainmodels.AnalyticsEvent as AppEvent
import country.GetCurrentCountryConfig

class FacebookAddToCartEventFactory (private val getCurrentCountryConfig: GetCurrentCountryConfig) : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event.getParams().get("sku") as String?)
        // The content param is JSON built by string joining, so sku "A1" and quantity "2" give
        // [{"id": "A1", "quantity": 2}]. A missing sku is written as null.
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "[{\"id\": \"" + event.getParams().get("sku") + "\", \"quantity\": " + event.getParams().get("quantity") + "}]")
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, event.getParams().get("productTitle") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getCurrentCountryConfig().currencyCode)
        // The value is price times quantity: "10.5" and "2" give 21.0. A missing price counts as
        // 0.0 and a missing quantity as 1. A non-numeric string throws NumberFormatException.
        return AnalyticsEvent.builder().setName(AppEventsConstants.EVENT_NAME_ADDED_TO_CART).setParams(parameters).setValue(((event.getParams().get("price") as String?)?.toDouble() ?: 0.0) * ((event.getParams().get("quantity") as String?)?.toInt() ?: 1)).build()
    }
}
