/*
 * Lets through only events whose type equals 2 and drops all others.
 */
package app.analytics

import domainmodels.AnalyticsEvent

class EventTypeFilter : AnalyticsFilter {

    override fun shouldTrackEvent(event: AnalyticsEvent): Boolean {
        return event.type == 2
    }
}
