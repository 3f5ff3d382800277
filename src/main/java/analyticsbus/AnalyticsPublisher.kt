/*
 * Contract for the app's analytics event bus.
 */
package analyticsbus

import domainmodels.AnalyticsEvent

interface AnalyticsPublisher {
    /**
     * Hands the event to every tracker listening on the bus.
     */
    fun publish(event: AnalyticsEvent)
}
