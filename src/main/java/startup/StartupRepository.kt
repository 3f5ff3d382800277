/*
 * The end of the splash chain; through SplashNavigation, its errors surface as maintenance.
 */
package startup

import io.reactivex.Completable

/**
 * Loads what the app needs before its first screen: the app's settings from the shop's server.
 */
interface StartupRepository {
    fun load(): Completable
}
