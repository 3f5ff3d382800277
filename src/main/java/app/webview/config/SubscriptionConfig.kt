/*
 * Carries the subscription web pages' URLs in one process-wide holder that the app fills and the
 * web module's view models read.
 */
package app.webview.config

/**
 * The settings of the subscription web pages. The web module passes [authUrl] and [callbackUrl]
 * to SubscriptionViewModelImpl as its stylesheet and script patterns (country id, then user id).
 */
data class SubscriptionConfig(
    val authUrl: String,
    val callbackUrl: String
)

/**
 * Holds the current [SubscriptionConfig]; the app sets [value] before the web module's view
 * models are resolved, and each resolution reads it again.
 */
class SubscriptionConfigHolder {
    /**
     * Reading value before the app assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var value: SubscriptionConfig
}

/**
 * A single top-level instance shared by every reader.
 */
val subscriptionConfigHolder = SubscriptionConfigHolder()
