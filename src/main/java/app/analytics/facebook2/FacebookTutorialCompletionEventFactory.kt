/*
 * Emits a completed-tutorial event only when the "action" param equals "complete". Any other
 * action, such as "skip", or a missing one returns null.
 */
package app.analytics.facebook2

import analytics.AnalyticsItem
import app.analytics.AnalyticsEventFactory
import com.facebook.appevents.AppEventsConstants
import domainmodels.AnalyticsEvent as AppEvent
import analytics.ScreenEvent

class FacebookTutorialCompletionEventFactory : AnalyticsEventFactory<AnalyticsItem> {
    override fun createEvent(event: AppEvent): AnalyticsItem? {
        if(event.getParams().get("action") != "complete") return null

        return ScreenEvent.builder().setName(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL).build()
    }
}
