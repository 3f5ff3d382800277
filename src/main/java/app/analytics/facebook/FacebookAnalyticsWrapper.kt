/*
 * Analytics consumer for Facebook whose target app id can be set at runtime.
 */
package app.analytics.facebook

import app.analytics.AnalyticsConsumer
import analytics.AnalyticsItem

interface FacebookAnalyticsWrapper : AnalyticsConsumer<AnalyticsItem> {
    fun setAppId(fbAppId: String)
}
