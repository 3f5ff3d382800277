/*
 * Pure delegation: the splash's work is exactly the initializer's Completable, errors included.
 */
package startup

import io.reactivex.Completable

/** The splash screen waits for the app's start-up steps. */
class SplashUseCaseImpl(private val startupInitializer: StartupInitializer) : SplashUseCase {
    override fun execute(): Completable = startupInitializer.initialize()
}
