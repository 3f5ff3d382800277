/*
 * Builds a Facebook initiated-checkout analytics item. It reads currency, quantity and total from
 * the event params, and serialises the event's order items to JSON.
 */
package app.analytics.facebook2

import analytics.AnalyticsEvent
import analytics.AnalyticsItem
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import checkout.analytics.AnalyticsZenvoVoOrderItem
import com.facebook.appevents.AppEventsConstants
import com.google.gson.Gson
import mapper.ErrorMapper
import tracking.AnalyticsOrderItem
import domainmodels.AnalyticsEvent as AppEvent

class FacebookInitiatedCheckoutEventFactory (private val gson: Gson,
                                             private val mapper: ErrorMapper<List<AnalyticsOrderItem>, List<AnalyticsZenvoVoOrderItem>>) : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, event.getParams().get("currency") as String?)
        // The item count is passed through as the raw quantity string.
        parameters.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, event.getParams().get("quantity") as String?)
        // The event items are converted by the mapper, and Gson turns the result into the JSON
        // string stored as the content param.
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, gson.toJson(mapper.map(event.items as List<AnalyticsZenvoVoOrderItem>)))
        // A missing total gives a value of 0.0. Unlike the product factories, the currency here
        // comes from the event itself rather than the country config.
        return AnalyticsEvent.builder().setName(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT).setParams(parameters).setValue((event.getParams().get("total") as String?)?.toDouble() ?: 0.0).build()
    }
}
