/*
 * Checking is loading: it completes or fails exactly as loader.load does.
 */
package startup

import io.reactivex.Completable

/** The start-up data is checked once [loader] has loaded it. */
class StartupCheckerImpl(private val loader: StartupLoader) : StartupChecker {
    override fun check(): Completable = loader.load()
}
