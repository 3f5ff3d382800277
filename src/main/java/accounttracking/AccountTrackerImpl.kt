/*
 * Each account action becomes a TrackingEvent for the analytics tracker. Every public call goes
 * through send, which fixes the category, picks the action constant and adds a consent parameter
 * only when a flag is given.
 */
package accounttracking

import analyticstracking.AnalyticsTracker
import model.TrackingEvent

/** Sends the account events to analytics, under the Account category with the user id as label. */
class AccountTrackerImpl(private val analytics: AnalyticsTracker) : AccountTracker {

    override fun track(userId: String) = send(LOGIN, userId)

    override fun trackLogout(userId: String) = send(LOGOUT, userId)

    override fun trackProfileUpdate(userId: String, marketingConsent: Boolean) =
        send(PROFILE_UPDATE, userId, marketingConsent)

    override fun trackSubscription(userId: String, subscribed: Boolean) = send(REGISTER, userId, subscribed)

    private fun send(action: String, userId: String, consent: Boolean? = null) {
        val builder = TrackingEvent.builder(1).category(ACCOUNT).action(action).label(userId)
        // Login and logout pass no flag, so they carry no parameter; trackProfileUpdate("u1",
        // true) sends action "Profile Update", label "u1" and "Marketing Consent" = "true".
        consent?.let { builder.param(MARKETING_CONSENT, it.toString()) }
        analytics.track(builder.build())
    }

    private companion object {
        const val ACCOUNT = "Account"
        const val LOGIN = "Login"
        const val LOGOUT = "Logout"
        const val PROFILE_UPDATE = "Profile Update"
        const val REGISTER = "Register"
        const val MARKETING_CONSENT = "Marketing Consent"
    }
}
