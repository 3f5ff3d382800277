/*
 * Adds two singletons to the Koin graph: the Airship setup, built from the application, and a
 * tracker registered under a named qualifier.
 */
package zg

import app.analytics.AnalyticsTracker
import app.analytics.EventTypeFilter
import domainmodels.AnalyticsEvent
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Airship's part of the graph: its setup, and its analytics tracker. Airship push has no event
 * API that the app sends to, so the tracker's events go no further than the app's filter.
 */
val airshipModule = module {
    // A single, so the whole app shares one setup object.
    single { AirshipSetup(androidApplication()) }
    // Callers must ask for AnalyticsTracker<*> with this exact name to receive this tracker.
    single<AnalyticsTracker<*>>(named("airshipTrackingProviderName")) {
        AnalyticsTracker<AnalyticsEvent>(get(), { it }, EventTypeFilter(), { })
    }
}
