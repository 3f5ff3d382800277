/*
 * Checks that an add-to-cart is sent as exactly one tracking event. The product name and price
 * become the label and value, and the sku, quantity and screen go into the extra parameters.
 */
package app.analytics2

import bag.AddToCart
import model.TrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BagAnalyticsTrackerTest {

    @Test
    fun addToBagIsSentWithSkuQuantityAndScreen() {
        val tracked = mutableListOf<TrackingEvent>()
        // The stub tracker collects events, so single() fails if the tracker sends none or more
        // than one.
        BagAnalyticsTracker(object : analyticstracking.AnalyticsTracker {
            override fun track(event: TrackingEvent) { tracked.add(event) }
        }).trackAddToCart(AddToCart("Roses", "24.99", "R-12", 2, "PDP"))

        val event = tracked.single()
        assertEquals(listOf("Add to Bag", "Selected Size", "Roses", "24.99"), listOf(event.category, event.action, event.label, event.value))
        // The quantity 2 is sent as the string "2"; the parameter keys are the human-readable
        // names shown here.
        assertEquals(mapOf("SKU" to "R-12", "Qty" to "2", "Screen Name" to "PDP"), event.params)
    }
}
