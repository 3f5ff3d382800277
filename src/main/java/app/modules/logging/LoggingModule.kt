package app.modules.logging

import org.koin.core.module.Module
import org.koin.dsl.module
import tracking.ContentTracker
import tracking.ContentTrackerImpl

/** Tracking of what the user does with the app's content. */
object LoggingModule {
    private val loggingModule: Module = module {
        factory<ContentTracker> { ContentTrackerImpl(get()) }
    }

    fun getModule(): Module = loggingModule
}
