/*
 * The splash use case delegates to this, one Completable per call.
 */
package startup

import io.reactivex.Completable

/** Runs the start-up steps once the start-up data is checked. */
interface StartupInitializer {
    fun initialize(): Completable
}
