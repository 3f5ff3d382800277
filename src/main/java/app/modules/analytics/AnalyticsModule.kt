/*
 * Combines the tracker definitions from analyticsModule with one event bus that is exposed under
 * two types.
 */
package app.modules.analytics

import analyticsbus.AnalyticsPublisher
import analyticstracking.AnalyticsTracker
import analyticstracking.AnalyticsTrackerImpl
import app.analytics.AnalyticsEventsBus
import app.analytics.AnalyticsEventsSource
import app.di5.analyticsModule
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The analytics area: bag, event and action trackers, the web checkout tracker and its order
 * item mappers (app/di5); the analytics bus (one for the app: what is published on it is what its
 * trackers read) and the tracker that sends tracking events over it.
 */
object AnalyticsModule {
    private val analyticsAreaModule: Module = module {
        // includes pulls in analyticsModule's definitions, so loading this module loads them too.
        includes(analyticsModule)
        // binds registers the one AnalyticsEventsBus under AnalyticsPublisher and
        // AnalyticsEventsSource, so publishers and readers share the same instance.
        single { AnalyticsEventsBus() } binds arrayOf(AnalyticsPublisher::class, AnalyticsEventsSource::class)
        factory<AnalyticsTracker> { AnalyticsTrackerImpl(get()) }
    }

    fun getModule(): Module = analyticsAreaModule
}
