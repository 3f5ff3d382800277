/*
 * Sends one Filter event in the Product list category each time a list of filters is applied.
 */
package tracking

import analyticstracking.AnalyticsTracker
import model.TrackingEvent
import productsearch.SearchFilter

/**
 * Tracks what the user does with a product list: the filters applied.
 */
class ProductListTracker(private val analyticsTracker: AnalyticsTracker) {
    fun track(filters: List<SearchFilter>) {
        // The label lists each filter as name:value, joined by ", ": colour=red and size=M give
        // "colour:red, size:M", and an empty list gives an empty label.
        analyticsTracker.track(
            TrackingEvent.builder(1)
                .category(CATEGORY)
                .action(FILTER_ACTION)
                .label(filters.joinToString { "${it.name}:${it.value}" })
                .build()
        )
    }

    companion object {
        private const val CATEGORY = "Product list"
        private const val FILTER_ACTION = "Filter"
    }
}
