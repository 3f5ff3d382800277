package app.analytics

import rxextensions.mapNotNull

open class AnalyticsTracker<T>(
    private val eventsSource: AnalyticsEventsSource,
    private val eventFactory: AnalyticsEventFactory<T>,
    private val analyticsFilter: AnalyticsFilter,
    private val analyticsWrapper: AnalyticsConsumer<T>
) {
    protected val disposables = x90.b_2()

    /**
     * Filtering runs before createEvent. Each call adds another entry to disposables, and nothing
     * shown removes it.
     */
    open fun start() {
        val observable = eventsSource.eventsStream
            .L(analyticsFilter::shouldTrackEvent)
            .mapNotNull(eventFactory::createEvent)

        disposables.c(
            observable.m0(analyticsWrapper::accept)
        )
    }

}
