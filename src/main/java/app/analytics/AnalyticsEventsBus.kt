/*
 * Relays each published event through a PublishSubject to current eventsStream subscribers. Events
 * published before a subscription are not replayed, and hide() stops readers from emitting events.
 */
package app.analytics

import analyticsbus.AnalyticsPublisher
import domainmodels.AnalyticsEvent

class AnalyticsEventsBus : AnalyticsPublisher, AnalyticsEventsSource {

    private val eventsStreamPs: io.reactivex.subjects.PublishSubject<AnalyticsEvent> = io.reactivex.subjects.PublishSubject.create()
    override val eventsStream: io.reactivex.Observable<AnalyticsEvent> = eventsStreamPs.hide()

    override fun publish(event: AnalyticsEvent) {
        eventsStreamPs.onNext(event)
    }
}
