/*
 * Flattens a TrackingEvent into an AnalyticsEvent and publishes it on the analytics bus.
 */
package analyticstracking

import analyticsbus.AnalyticsPublisher
import domainmodels.AnalyticsEvent
import model.TrackingEvent

/**
 * Sends tracking events to the app's analytics bus ([publisher]), whose trackers hand them on to
 * the analytics services: the event's category is its name; its action, label and value travel
 * with its parameters.
 */
class AnalyticsTrackerImpl(private val publisher: AnalyticsPublisher) : AnalyticsTracker {

    override fun track(event: TrackingEvent) {
        // Insertion order is kept: action, label and value come first, then the event's own
        // params. An own param with one of those three keys overrides it, and null fields are left
        // out.
        val params = linkedMapOf<String, Any>()
        event.action?.let { params["action"] = it }
        event.label?.let { params["label"] = it }
        event.value?.let { params["value"] = it }
        params.putAll(event.params)
        publisher.publish(AnalyticsEvent(event.category, event.type, params, emptyList()))
    }
}
