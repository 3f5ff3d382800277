/*
 * Checks that each applied filter kind is sent as a separate tracking event. The event's label
 * names the kind, its value joins the selections with semicolons, and its action is shared by all
 * of them.
 */
package app.analytics.filter

import filtering.ColourFilter
import filtering.SizeFilter
import model.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterEventTrackerImplTest {

    private val tracked = mutableListOf<TrackingEvent>()
    /**
     * The tracker stub records every event in order, so the assertions can compare the whole
     * sequence.
     */
    private val tracker = FilterEventTrackerImpl(object : analyticstracking.AnalyticsTracker {
        override fun track(event: TrackingEvent) { tracked.add(event) }
    })

    @Test
    fun appliedFiltersAreSentWithTheirSelectionsJoinedBySemicolons() {
        tracker.trackColours(listOf(ColourFilter("Red"), ColourFilter("Blue")))
        tracker.trackSizes(listOf(SizeFilter("S"), SizeFilter("M")))
        // An empty selection still sends an event, with an empty value.
        tracker.trackBrands(emptyList())
        tracker.trackMinPrice(25)

        assertEquals(listOf("Colours" to "Red;Blue", "Sizes" to "S;M", "Brands" to "", "MinPrice" to "25"), tracked.map { it.label to it.value })
        // Every filter event uses the same action, so comparing as a set checks that none differs.
        assertEquals(setOf("Apply Filters"), tracked.map { it.action }.toSet())
    }
}
