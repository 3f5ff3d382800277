/*
 * Jetpack Startup initializer with no dependencies that does not start AppsFlyer immediately.
 * Instead it adds the AppsFlyer Koin module to AppLifecycleRegistry and queues a start-up action
 * there. That action resolves everything through Koin, so a graph holding those modules must be
 * started before the action runs.
 */
package com.obvador.app.analytics.appsflyer

import android.content.Context
import androidx.startup.Initializer
import app.analytics.AnalyticsTracker
import app.appsflyer.AppsFlyerConfigFactory
import app.appsflyer.AppsFlyerKeyHolder
import app.appsflyer.AppsFlyerTracker
import app.lifecycle.AppLifecycleRegistry
import com.appsflyer.AppsFlyerLib
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

class AppsflyerInitializer : Initializer<Unit>, KoinComponent {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        AppLifecycleRegistry.modules.add(
            AppsFlyerConfigFactory.getModule()
        )

        // When it runs, the action reads the dev key through AppsFlyerKeyHolder's factory, which
        // must be assigned by then. It initialises and starts the SDK with no conversion listener,
        // then starts the qualified analytics tracker and finally initialises AppsFlyerTracker, in
        // that order.
        AppLifecycleRegistry.initializers.add {
            get<AppsFlyerLib>()
                .init(
                    AppsFlyerKeyHolder.appsFlyerKeyFactory().appsFlyerDevKey,
                    null,
                    context
                ).start(context)

            get<AnalyticsTracker<*>>(named("appsflyerAnalyticsTrackingProviderName")).start()

            get<AppsFlyerTracker>().initialize()
        }
    }
}
