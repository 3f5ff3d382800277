/*
 * ContentTrackerImpl is built fresh for each resolution. The TrackingService is one shared
 * anonymous object that relies only on the interface's default members, since it overrides none.
 */
package app.modules.logging

import org.koin.core.module.Module
import org.koin.dsl.module
import tracking.ContentTracker
import tracking.ContentTrackerImpl
import tracking.TrackingService

/** Tracking of what the user does with the app's content, and the tracking service the start passes on. */
object LoggingModule {
    private val loggingModule: Module = module {
        factory<ContentTracker> { ContentTrackerImpl(get()) }
        single<TrackingService> { object : TrackingService {} }
    }

    fun getModule(): Module = loggingModule
}
