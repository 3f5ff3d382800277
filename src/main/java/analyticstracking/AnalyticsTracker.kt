/*
 * Contract for sending a TrackingEvent to analytics.
 */
package analyticstracking

import model.TrackingEvent

/**
 * Sends tracking events to the analytics service.
 */
interface AnalyticsTracker {

    fun track(event: TrackingEvent)
}
