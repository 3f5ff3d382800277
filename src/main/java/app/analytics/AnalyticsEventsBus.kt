package app.analytics

import analyticsbus.AnalyticsPublisher
import domainmodels.AnalyticsEvent

class AnalyticsEventsBus : AnalyticsPublisher, AnalyticsEventsSource {

    private val eventsStreamPs: ua0.b_2<AnalyticsEvent> = ua0.b_2.B0()
    /**
     * Derived once at construction; every publish call feeds eventsStreamPs behind it.
     */
    override val eventsStream: u90.l_2<AnalyticsEvent> = eventsStreamPs.X()

    override fun publish(event: AnalyticsEvent) {
        eventsStreamPs.e(event)
    }
}
