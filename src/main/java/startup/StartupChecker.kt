/*
 * Each call hands back a Completable for the caller to subscribe to.
 */
package startup

import io.reactivex.Completable

/** Checks that the start-up data is loaded; completes when the app may start. */
interface StartupChecker {
    fun check(): Completable
}
