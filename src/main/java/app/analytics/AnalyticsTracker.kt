/*
 * Connects an event source to a consumer. Events must pass the filter, the factory converts them,
 * and null results never reach the consumer.
 */
package app.analytics

import rxextensions.mapNotNull

open class AnalyticsTracker<T>(
    private val eventsSource: AnalyticsEventsSource,
    private val eventFactory: AnalyticsEventFactory<T>,
    private val analyticsFilter: AnalyticsFilter,
    private val analyticsWrapper: AnalyticsConsumer<T>
) {
    protected val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Every call adds a new subscription, so calling start twice delivers each event twice.
     */
    open fun start() {
        val observable = eventsSource.eventsStream
            .filter(analyticsFilter::shouldTrackEvent)
            .mapNotNull(eventFactory::createEvent)

        disposables.add(
            observable.subscribe(analyticsWrapper::accept)
        )
    }

}
