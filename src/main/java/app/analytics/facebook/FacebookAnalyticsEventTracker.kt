/*
 * Routes analytics items to the Facebook wrapper and keeps that wrapper's app id in step with the
 * current country configuration. The wrapper is handed to the base tracker as its consumer. start
 * runs the base tracking first, then subscribes to country configs and keeps the subscription in
 * the inherited disposables.
 */
package app.analytics.facebook

import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsEventsSource
import app.analytics.AnalyticsFilter
import app.analytics.AnalyticsTracker
import country.ObserveCurrentCountryConfig
import analytics.AnalyticsItem
import config.CountryConfig

class FacebookAnalyticsEventTracker(
    eventsSource: AnalyticsEventsSource,
    eventFactory: AnalyticsEventFactory<AnalyticsItem>,
    analyticsFilter: AnalyticsFilter,
    private val facebookAnalyticsWrapper: FacebookAnalyticsWrapper,
    observeCurrentCountryConfig: ObserveCurrentCountryConfig
) : AnalyticsTracker<AnalyticsItem>(
    eventsSource,
    eventFactory,
    analyticsFilter,
    facebookAnalyticsWrapper
) {

    private val countryConfig = observeCurrentCountryConfig

    override fun start() {
        super.start()
        // Each emitted config rebuilds the wrapper's logger through setAppId. Until the first
        // config arrives, the wrapper has no logger and drops events.
        countryConfig.observe()
            .subscribe(::setAppIdFromConfig)
            .apply { disposables.add(this) }
    }

    private fun setAppIdFromConfig(config: CountryConfig) {
        facebookAnalyticsWrapper.setAppId(config.facebookAppId)
    }
}
