/*
 * Initializing adds no steps of its own: it is checker.check, completion and errors alike.
 */
package startup

import io.reactivex.Completable

/** The start-up steps run once [checker] has checked the start-up data. */
class StartupInitializerImpl(private val checker: StartupChecker) : StartupInitializer {
    override fun initialize(): Completable = checker.check()
}
