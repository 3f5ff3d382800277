package tracking

import analyticstracking.AnalyticsTracker

/**
 * Tracks the user's actions (category, action, label) through the analytics service ([analytics]).
 */
class ActionAnalyticsTracker(
    private val analytics: AnalyticsTracker
)
