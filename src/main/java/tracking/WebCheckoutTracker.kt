/*
 * Publishes one bus event per checkout page shown.
 */
package tracking

import analyticsbus.AnalyticsPublisher
import domainmodels.AnalyticsEvent

/**
 * Tracks each page the subscription web checkout shows (its URL and title) on the analytics bus.
 */
class WebCheckoutTracker(private val publisher: AnalyticsPublisher) {

    /**
     * Each call publishes a webCheckoutPage event whose property map holds the page's url and
     * title under those keys.
     */
    fun track(url: String, title: String) =
        publisher.publish(AnalyticsEvent("webCheckoutPage", 0, mapOf<String, Any>("url" to url, "title" to title), emptyList()))
}
