/*
 * Sends search analytics events through AnalyticsTracker. Every method builds a TrackingEvent with
 * builder(1), category "Search", its own action constant and the given text as label, then tracks
 * it at once. Nothing is stored between calls, so the methods can run in any order.
 */
package app.search.analytics

import javax.inject.Inject
import model.TrackingEvent
import analyticstracking.AnalyticsTracker

internal class SearchAnalyticsTracker
@Inject
constructor(
  private val analytics: AnalyticsTracker
) : SearchAnalytics {

  // Kept apart from trackUnsuccessful by its action: "No Results" here and "Unsuccessful" there,
  // so the two can be told apart in reports.
  override fun trackNoResults(query: String) {
    analytics.track(
        TrackingEvent.builder(1)
            .category(SEARCH_EVENT_LABEL)
            .action(NO_RESULTS_ACTION)
            .label(query)
            .build()
    )
  }

  override fun trackSearch(query: String) {
    analytics.track(
      TrackingEvent.builder(1)
        .category(SEARCH_EVENT_LABEL)
        .action(SEARCH_ACTION)
        .label(query)
        .build()
    )
  }

  override fun trackPredictiveSearch(label: String) {
    analytics.track(
      TrackingEvent.builder(1)
        .category(SEARCH_EVENT_LABEL)
        .action(PREDICTIVE_SEARCH_ACTION)
        .label(label)
        .build()
    )
  }

  override fun trackHistory(label: String) {
    analytics.track(
      TrackingEvent.builder(1)
        .category(SEARCH_EVENT_LABEL)
        .action(HISTORY_ACTION)
        .label(label)
        .build()
    )
  }

  override fun trackUnsuccessful(query: String) {
    analytics.track(
      TrackingEvent.builder(1)
        .category(SEARCH_EVENT_LABEL)
        .action(SEARCH_UNSUCCESSFUL)
        .label(query)
        .build()
    )
  }

  override fun trackSuccessful(query: String) {
    analytics.track(
      TrackingEvent.builder(1)
        .category(SEARCH_EVENT_LABEL)
        .action(SEARCH_SUCCESSFUL)
        .label(query)
        .build()
    )
  }

  // SEARCH_EVENT_LABEL serves as the category, so trackSearch events carry "Search" as both
  // category and action.
  companion object {
    private const val SEARCH_EVENT_LABEL = "Search"
    private const val NO_RESULTS_ACTION = "No Results"
    private const val SEARCH_ACTION = "Search"
    private const val PREDICTIVE_SEARCH_ACTION = "Predictive Search"
    private const val HISTORY_ACTION = "History"
    private const val SEARCH_UNSUCCESSFUL = "Unsuccessful"
    private const val SEARCH_SUCCESSFUL = "Successful"
  }
}
