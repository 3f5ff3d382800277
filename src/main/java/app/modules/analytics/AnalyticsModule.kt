package app.modules.analytics

import app.di5.analyticsModule
import org.koin.core.module.Module

/**
 * The analytics area: bag, event and action trackers, the web checkout tracker and its order
 * item mappers (app/di5).
 */
object AnalyticsModule {
    fun getModule(): Module = analyticsModule
}
