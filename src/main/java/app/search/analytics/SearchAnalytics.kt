/*
 * Declares the search tracking calls, each taking the query or label text to record.
 */
package app.search.analytics

interface SearchAnalytics {

  fun trackNoResults(query: String)

  fun trackSearch(query: String)

  fun trackPredictiveSearch(label: String)

  fun trackHistory(label: String)

  fun trackUnsuccessful(query: String)

  fun trackSuccessful(query: String)
}
