/*
 * Turns bag actions into analytics events: each method starts an AnalyticsEvent with builder(1),
 * sets category and action from the companion constants, adds a label, value or params where the
 * action carries data, then passes the built event to the injected tracker.
 */
package app.analytics2

import bag.AddToCart
import javax.inject.Inject
import model.TrackingEvent as AnalyticsEvent
import analyticstracking.AnalyticsTracker as Analytics

internal class BagAnalyticsTracker @Inject constructor(
    private val analytics: Analytics
) : BagTracker {

    override fun trackBagMerged() {
        AnalyticsEvent.builder(1)
            .category(BAG_MERGED)
            .action(BAG_MERGED)
            .build().let { analytics.track(it) }
    }

    override fun trackAddToCart(trackAddToCart: AddToCart) {
        AnalyticsEvent.builder(1)
            .category(ADD_TO_BAG)
            .action(SELECTED_SIZE)
            .label(trackAddToCart.label).value(trackAddToCart.value)
            .param(SKU, trackAddToCart.sku)
            .param(QTY, trackAddToCart.quantity.toString())
            .param(SCREEN_NAME, trackAddToCart.screenName)
            .build().let { analytics.track(it) }
    }

    /**
     * Shares the Add to Bag category with trackAddToCart but uses the Error action and a fixed
     * label, with no params.
     */
    override fun trackAddToCartError() {
        AnalyticsEvent.builder(1)
            .category(ADD_TO_BAG)
            .action(ERROR)
            .label(NO_SIZE_DATA).build().let { analytics.track(it) }
    }

    companion object {
        private const val BAG_MERGED = "Bag Merged"
        private const val ADD_TO_BAG = "Add to Bag"
        private const val SELECTED_SIZE = "Selected Size"
        private const val ERROR = "Error"
        private const val NO_SIZE_DATA = "No size data"
        private const val SKU = "SKU"
        private const val QTY = "Qty"
        private const val SCREEN_NAME = "Screen Name"
    }
}
