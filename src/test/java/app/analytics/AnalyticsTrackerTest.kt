/*
 * Checks that the analytics tracker sends a published event to its consumer only when the event
 * passes the type filter and the mapping function gives it a name.
 */
package app.analytics

import domainmodels.AnalyticsEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @Test
    fun publishedEventsOfTypeTwoReachTheConsumerThroughTheFactory() {
        val bus = AnalyticsEventsBus()
        val consumed = mutableListOf<String>()
        // The mapper gives null for the name "unmapped", which is how a dropped event is modelled;
        // the tracker must be started before publishing or nothing is consumed.
        AnalyticsTracker(bus, { e -> e.name.takeIf { it != "unmapped" } }, EventTypeFilter(), { consumed.add(it) }).start()

        bus.publish(AnalyticsEvent("addToBag", 2, emptyMap(), emptyList()))
        bus.publish(AnalyticsEvent("screen", 1, emptyMap(), emptyList()))
        bus.publish(AnalyticsEvent("unmapped", 2, emptyMap(), emptyList()))

        // Only "addToBag" arrives: "screen" has type 1, not 2, and "unmapped" maps to null.
        assertEquals(listOf("addToBag"), consumed)
    }
}
