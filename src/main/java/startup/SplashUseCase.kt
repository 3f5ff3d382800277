/*
 * Each call returns work to subscribe to, and an error ends the wait without completing.
 */
package startup

import io.reactivex.Completable

/** Everything the splash screen waits for; completes when the app may leave the splash. */
interface SplashUseCase {
    fun execute(): Completable
}
