/*
 * Forwards analytics events to the AppsFlyer SDK and sets its debug logging from the core
 * settings.
 */
package app.appsflyer

import android.content.Context
import app.analytics.AnalyticsConsumer
import com.appsflyer.AppsFlyerLib
import core.settings.coreSettingsFactory
import domainmodels.AnalyticsEvent

/**
 * Logs the app's tracked events to AppsFlyer, under their names with their parameters. The SDK's
 * debug log follows the app's debug mode, as the Facebook SDK's does.
 */
class AppsFlyerTracker(
    private val appsFlyerLib: AppsFlyerLib,
    private val context: Context
) : AnalyticsConsumer<AnalyticsEvent> {

    /**
     * Only switches the SDK's debug logging; it neither starts nor initialises the SDK.
     */
    fun initialize() {
        appsFlyerLib.setDebugLog(coreSettingsFactory().isDebugMode)
    }

    override fun accept(event: AnalyticsEvent) {
        // The event's name and params pass on unchanged.
        appsFlyerLib.logEvent(context, event.name, event.params)
    }
}
