/*
 * Sends each applied filter to the injected AnalyticsTracker as one TrackingEvent. Every event
 * shares the action "Apply Filters" and carries a label that names the filter. List filters join
 * their entries with ";" in list order and keep duplicates. Price filters send the integer as
 * decimal text. Each method builds and sends its own event, so the calls can come in any order.
 */
package app.analytics.filter

import analyticstracking.AnalyticsTracker
import filtering.ColourFilter
import filtering.SizeFilter
import model.TrackingEvent
import javax.inject.Inject

class FilterEventTrackerImpl @Inject constructor(private val analytics: AnalyticsTracker) :
    FilterEventTracker {

    private companion object {}

    /**
     * Colour and size filters are joined by each entry's name property, so colours named RED and
     * BLUE give the value "RED;BLUE".
     */
    override fun trackColours(selectedColours: List<ColourFilter>) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("Colours")
                .value(selectedColours.joinToString(";") { it.name })
                .build()
        )
    }

    /**
     * A minimum price of 25 is sent with the value "25", and a negative number keeps its minus
     * sign.
     */
    override fun trackMinPrice(minPrice: Int) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("MinPrice")
                .value(minPrice.toString())
                .build()
        )
    }

    /**
     * Styles, brands and categories are plain strings joined as they are, so ["Modern", "Rustic"]
     * becomes "Modern;Rustic".
     */
    override fun trackStyles(selectedStyles: List<String>) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("Styles")
                .value(selectedStyles.joinToString(";"))
                .build()
        )
    }

    override fun trackBrands(selectedBrands: List<String>) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("Brands")
                .value(selectedBrands.joinToString(";"))
                .build()
        )
    }

    override fun trackMaxPrice(maxPrice: Int) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("MaxPrice")
                .value(maxPrice.toString())
                .build()
        )
    }

    override fun trackSizes(selectedSizes: List<SizeFilter>) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("Sizes")
                .value(selectedSizes.joinToString(";") { it.name })
                .build()
        )
    }

    override fun trackCategories(selectedCategories: List<String>) {
        analytics.track(
            TrackingEvent
                .builder(1)
                .action("Apply Filters")
                .label("Categories")
                .value(selectedCategories.joinToString(";"))
                .build()
        )
    }
}
