/*
 * Registers Firebase analytics with startup: create adds firebaseAnalyticsModule to
 * AppLifecycleRegistry and queues a step that starts the tracker named for Firebase analytics.
 */
package com.obvador.app.platform.data.analytics.firebase

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.analytics.AnalyticsTracker
import androidx.startup.Initializer
import app.lifecycle.AppLifecycleRegistry
import rh.firebaseAnalyticsModule
import org.koin.core.qualifier.named

/**
 * [Initializer] for Firebase Analytics Tracking.
 *
 * It initializes the Firebase [AnalyticsTracker].
 */
internal class FirebaseAnalyticsInitializer : Initializer<Unit>,
    KoinComponent {

    /**
     * No other initializer has to run first, so startup may create this one in any order.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * Only registration happens here; the tracker lookup runs when the registry later invokes the
     * queued lambda.
     */
    fun initialize(context: Context) {
        AppLifecycleRegistry.modules.add(firebaseAnalyticsModule)
        AppLifecycleRegistry.initializers.add {

            get<AnalyticsTracker<*>>(
                named("firebaseAnalyticsTrackingProviderName")
            ).start()
        }
    }
}
