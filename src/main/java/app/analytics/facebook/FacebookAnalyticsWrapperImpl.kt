/*
 * Sends analytics items to the Facebook app events logger and picks the logger call by item type.
 * Plain events go with name, value and params, and screen events with name and params only.
 * Purchases go through logPurchase with value and currency. There is no logger until setAppId
 * runs, and each call to setAppId builds a new one through the SDK initializer.
 */
package app.analytics.facebook

import com.facebook.appevents.AppEventsLogger
import analytics.AnalyticsEvent
import analytics.AnalyticsItem
import analytics.PurchaseEvent
import analytics.ScreenEvent

class FacebookAnalyticsWrapperImpl(
    private val appEventsLoggerFactory: FacebookSdkInitializer
) : FacebookAnalyticsWrapper {

    /**
     * Null until setAppId runs. Every log call uses a safe call, so items accepted before then are
     * silently dropped.
     */
    private var logger: AppEventsLogger? = null

    private fun logValueEvent(event: AnalyticsEvent) {
        logger?.logEvent(event.getName(), event.getValue(), event.getParams())
    }

    private fun logParamsEvent(event: PurchaseEvent) {
        logger?.logPurchase(event.getValue(), event.getCurrency(), event.getParams())
    }

    private fun logCurrencyEvent(event: ScreenEvent) {
        logger?.logEvent(event.getName(), event.getParams())
    }

    override fun setAppId(fbAppId: String) {
        logger = appEventsLoggerFactory.createLogger(fbAppId)
    }

    /**
     * The first matching branch wins, and the when has no else branch, so an item of none of these
     * three types is ignored.
     */
    override fun accept(event: AnalyticsItem) {
        when (event) {
            is AnalyticsEvent -> logValueEvent(event = event)
            is ScreenEvent -> logCurrencyEvent(event = event)
            is PurchaseEvent -> logParamsEvent(event = event)
        }
    }
}
