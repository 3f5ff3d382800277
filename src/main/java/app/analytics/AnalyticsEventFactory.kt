/*
 * Converts a domain analytics event into type T; returning null drops the event.
 */
package app.analytics

import domainmodels.AnalyticsEvent

fun interface AnalyticsEventFactory<T> {
    fun createEvent(event: AnalyticsEvent): T?
}
