/*
 * Declares the account analytics calls; each takes the user id that labels the event.
 */
package accounttracking

/**
 * Tracks the account events of a user: login, logout, a profile update (with the marketing
 * consent given) and a change of the newsletter subscription.
 */
interface AccountTracker {
    fun track(userId: String)

    fun trackLogout(userId: String)

    fun trackProfileUpdate(userId: String, marketingConsent: Boolean)

    fun trackSubscription(userId: String, subscribed: Boolean)
}
