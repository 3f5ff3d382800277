/*
 * Registers Facebook analytics with the startup lifecycle: create adds the Facebook Koin module
 * and queues a step that first applies debug settings to the Facebook SDK, then starts the tracker
 * named for Facebook analytics.
 */
package com.obvador.app.platform.data.analytics.facebook

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.analytics.AnalyticsTracker
import app.analytics.facebook.getModule
import androidx.startup.Initializer
import app.lifecycle.AppLifecycleRegistry
import org.koin.core.qualifier.named
import core.settings.CoreSettings
import core.settings.coreSettingsFactory

/**
 * [Initializer] for Facebook Analytics Tracking.
 *
 * It initializes the Facebook [AnalyticsTracker].
 */
internal class FacebookAnalyticsInitializer : Initializer<Unit>,
    KoinComponent {

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }

    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        AppLifecycleRegistry.modules.add(getModule())
        AppLifecycleRegistry.initializers.add {
            // Runs before start so the SDK debug settings are in place before the tracker begins.
            configureFacebook()

            get<AnalyticsTracker<*>>(
                named("facebookAnalyticsTrackingProviderName")
            ).start()
        }
    }

    private fun configureFacebook() {
        val coreSettings: CoreSettings = coreSettingsFactory()

        // The debug flag is read from coreSettingsFactory on each call; when it is false, SDK
        // debug mode and app-event logging are left as they are.
        if (coreSettings.isDebugMode) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
    }
}
