/*
 * Builds a Facebook viewed-content analytics item for a product page. It uses externalId,
 * productTitle and price from the event params, plus the current country's currency code.
 */
package app.analytics.facebook2

import analytics.AnalyticsEvent
import analytics.AnalyticsItem
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import com.facebook.appevents.AppEventsConstants
import domainmodels.AnalyticsEvent as AppEvent
import country.GetCurrentCountryConfig

class FacebookProductViewEventFactory(private val getCurrentCountryConfig: GetCurrentCountryConfig) : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event.getParams().get("externalId") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, event.getParams().get("productTitle") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getCurrentCountryConfig().currencyCode)
        // A missing price gives 0.0, and a non-numeric price throws NumberFormatException.
        return AnalyticsEvent.builder().setName(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT).setParams(parameters).setValue((event.getParams().get("price") as String?)?.toDouble() ?: 0.0).build()
    }
}
