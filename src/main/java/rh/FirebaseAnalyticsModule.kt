/*
 * Registers one named AnalyticsTracker singleton. It is built from a Koin-resolved dependency, a
 * function returning its argument, an EventTypeFilter and a Firebase logging callback.
 */
package rh

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.EventTypeFilter
import com.google.firebase.analytics.FirebaseAnalytics
import domainmodels.AnalyticsEvent
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Firebase Analytics' part of the graph: its tracker hands each tracked app event to Firebase
 * Analytics under the event's name, with its parameters.
 */
val firebaseAnalyticsModule = module {
    single<AnalyticsTracker<*>>(named("firebaseAnalyticsTrackingProviderName")) {
        // Obtained once, when Koin first creates the singleton.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(androidContext())
        AnalyticsTracker<AnalyticsEvent>(get(), { it }, EventTypeFilter(), { event ->
            firebaseAnalytics.logEvent(event.name, Bundle().apply {
                // Every parameter goes in as a string, so numbers reach Firebase as text and a
                // null value as a null string.
                event.params.forEach { (key, value) -> putString(key, value?.toString()) }
            })
        })
    }
}
