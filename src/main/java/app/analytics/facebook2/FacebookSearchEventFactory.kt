/*
 * Builds a Facebook searched analytics item. It records the search query, a success flag and a
 * fixed "product" content type, and sets no value.
 */
package app.analytics.facebook2

import analytics.AnalyticsItem
import analytics.ScreenEvent
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import com.facebook.appevents.AppEventsConstants
import domainmodels.AnalyticsEvent as AppEvent

class FacebookSearchEventFactory : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem {
        val parameters = Bundle()
        // The success flag is "1" only when result equals "successful" exactly. Null, "failed" or
        // any other value gives "0".
        parameters.putString(AppEventsConstants.EVENT_PARAM_SUCCESS, if (event.getParams().get("result") == "successful") "1" else "0")
        parameters.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, event.getParams().get("searchQuery") as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        return ScreenEvent.builder().setName(AppEventsConstants.EVENT_NAME_SEARCHED).setParams(parameters).build()
    }
}
