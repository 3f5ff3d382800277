/*
 * Builds one TrackingEvent per call and hands it straight to the analytics tracker; country
 * changes go to the Country category and content taps to the Content category.
 */
package tracking

import analyticstracking.AnalyticsTracker
import model.TrackingEvent

/**
 * Tracks what the user does with the app's content through the analytics tracker ([analytics]).
 */
class ContentTrackerImpl(private val analytics: AnalyticsTracker) : ContentTracker {

    /** The country code is the label; whether it was picked from the country list, a parameter. */
    override fun trackCountryChange(countryCode: String, fromList: Boolean) {
        // The From List parameter is the Boolean as text, "true" or "false".
        analytics.track(
            TrackingEvent.builder(1)
                .category(COUNTRY)
                .action(COUNTRY_CHANGE)
                .label(countryCode)
                .param(FROM_LIST, fromList.toString())
                .build()
        )
    }

    /** The content's title is the action, what it showed the label. */
    override fun track(title: String, label: String) {
        // The action takes the title itself, so every distinct banner title becomes its own action
        // under Content.
        analytics.track(
            TrackingEvent.builder(1)
                .category(CONTENT)
                .action(title)
                .label(label)
                .build()
        )
    }

    /**
     * The category, action and parameter names sent with the events; renaming one changes what the
     * analytics side receives.
     */
    private companion object {
        const val CONTENT = "Content"
        const val COUNTRY = "Country"
        const val COUNTRY_CHANGE = "Country Change"
        const val FROM_LIST = "From List"
    }
}
