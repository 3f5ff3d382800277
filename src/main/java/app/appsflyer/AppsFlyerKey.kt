package app.appsflyer

/**
 * The AppsFlyer dev key, passed to AppsFlyerLib.init.
 */
data class AppsFlyerKey(
    val appsFlyerDevKey: String,
)
