/*
 * Contract for the one-time analytics start-up, reported as a Completable.
 */
package analyticssetup

import io.reactivex.Completable

/**
 * Sets analytics up once Koin has started; MainApplication subscribes to it when the build
 * options enable analytics.
 */
interface AnalyticsSetup {
    fun initialize(): Completable
}
