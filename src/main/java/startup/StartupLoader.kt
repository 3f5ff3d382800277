/*
 * One step of the splash's delegation chain, which ends at StartupRepository.
 */
package startup

import io.reactivex.Completable

/** Loads the start-up data through the start-up repository. */
interface StartupLoader {
    fun load(): Completable
}
