/*
 * Publishes both onboarding events under one onboarding event name, told apart only by the action
 * parameter.
 */
package onboardingtracking

import analyticsbus.AnalyticsPublisher
import domainmodels.AnalyticsEvent

/** Sends the onboarding's start and completion (its links dismissed) to the analytics bus. */
class OnboardingTrackerImpl(private val publisher: AnalyticsPublisher) : OnboardingTracker {

    override fun trackStart() = track("start")

    override fun trackLinksDismissed() = track("complete")

    /**
     * Every event carries the same 0 and empty list; only the action differs.
     */
    private fun track(action: String) = publisher.publish(AnalyticsEvent("onboarding", 0, mapOf("action" to action), emptyList()))
}
