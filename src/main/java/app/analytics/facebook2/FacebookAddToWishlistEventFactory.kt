/*
 * Builds a Facebook added-to-wishlist analytics item from an app event. It uses externalId as the
 * content id, plus productTitle, and takes the currency from the current country config.
 */
package app.analytics.facebook2

import analytics.AnalyticsEvent
import analytics.AnalyticsItem
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import com.facebook.appevents.AppEventsConstants
import domainmodels.AnalyticsEvent as AppEvent
import country.GetCurrentCountryConfig

class FacebookAddToWishlistEventFactory (private val getCurrentCountryConfig: GetCurrentCountryConfig) : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, event.getParams().get("externalId") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, event.getParams().get("productTitle") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getCurrentCountryConfig().currencyCode)
        // The value is the single price with no quantity factor. A missing price gives 0.0, and a
        // non-numeric price throws NumberFormatException.
        return AnalyticsEvent.builder().setName(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST).setParams(parameters).setValue(((event.getParams().get("price") as String?)?.toDouble() ?: 0.0)).build()
    }
}
