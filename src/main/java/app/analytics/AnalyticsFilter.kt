/*
 * Predicate that decides whether a domain analytics event reaches a tracker's factory.
 */
package app.analytics

import domainmodels.AnalyticsEvent

fun interface AnalyticsFilter {
    fun shouldTrackEvent(event: AnalyticsEvent): Boolean
}
