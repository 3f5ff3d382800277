/*
 * Registers Airship with the app's startup lifecycle: create adds the Airship Koin module and
 * queues a deferred step on AppLifecycleRegistry. That step resolves the named Airship analytics
 * tracker, starts it, then configures AirshipSetup.
 */
package com.obvador.app.platform.airship

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.analytics.AnalyticsTracker
import androidx.startup.Initializer
import app.lifecycle.AppLifecycleRegistry
import org.koin.core.qualifier.named
import zg.AirshipSetup
import zg.airshipModule

/**
 * [Initializer] for Airship.
 *
 * It starts the Airship [AnalyticsTracker] and runs the [AirshipSetup].
 */
internal class AirshipInitializer : Initializer<Unit>,
    KoinComponent {

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }

    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        AppLifecycleRegistry.modules.add(airshipModule)
        // The get calls sit inside the lambda, so they resolve only when the registry later runs
        // it, not during create.
        AppLifecycleRegistry.initializers.add {

            get<AnalyticsTracker<*>>(
                named("airshipTrackingProviderName")
            ).start()

            get<AirshipSetup>().configure()
        }
    }
}
