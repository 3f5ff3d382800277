/*
 * Read side of the analytics bus: the stream that trackers subscribe to.
 */
package app.analytics

import domainmodels.AnalyticsEvent

interface AnalyticsEventsSource {
    val eventsStream: io.reactivex.Observable<AnalyticsEvent>
}
