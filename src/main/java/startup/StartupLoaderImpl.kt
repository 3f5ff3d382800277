/*
 * Pure pass-through: completion and errors come straight from repository.load.
 */
package startup

import io.reactivex.Completable

/** Loads the start-up data through [repository]. */
class StartupLoaderImpl(private val repository: StartupRepository) : StartupLoader {
    override fun load(): Completable = repository.load()
}
