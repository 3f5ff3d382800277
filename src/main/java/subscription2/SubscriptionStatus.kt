/*
 * Status of each subscription; the view model counts only ACTIVE entries.
 */
package subscription2

enum class SubscriptionStatus {
    ACTIVE,
    CANCELLED,
    UNKNOWN
}
