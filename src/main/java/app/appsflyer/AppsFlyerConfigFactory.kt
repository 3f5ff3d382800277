/*
 * Builds the Koin module for AppsFlyer once and returns that same module on every request. It
 * binds the SDK singleton, an AppsFlyerTracker over it and the app context, and a named analytics
 * tracker feeding that consumer.
 */
package app.appsflyer

import app.analytics.AnalyticsTracker
import app.analytics.EventTypeFilter
import com.appsflyer.AppsFlyerLib
import domainmodels.AnalyticsEvent
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * AppsFlyer's part of the graph, which AppsflyerInitializer registers: the SDK, the tracker that
 * hands the app's tracked events to it, and its analytics tracker.
 */
object AppsFlyerConfigFactory {

    private val module = module {
        single { AppsFlyerLib.getInstance() }
        single { AppsFlyerTracker(get(), androidContext()) }
        single<AnalyticsTracker<*>>(named("appsflyerAnalyticsTrackingProviderName")) {
            // The { it } lambda maps each event to itself.
            AnalyticsTracker<AnalyticsEvent>(get(), { it }, EventTypeFilter(), get<AppsFlyerTracker>())
        }
    }

    fun getModule(): Module = module
}
