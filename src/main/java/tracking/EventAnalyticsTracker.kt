package tracking

import analyticsbus.AnalyticsPublisher

/**
 * Tracks the app's events by publishing them on the analytics bus ([publisher]).
 */
class EventAnalyticsTracker(
    private val publisher: AnalyticsPublisher
)
