/*
 * Declares the two onboarding analytics events an implementation must send.
 */
package onboardingtracking

/**
 * Tracks the onboarding: its start, and the links being dismissed.
 */
interface OnboardingTracker {
    fun trackStart()
    fun trackLinksDismissed()
}
