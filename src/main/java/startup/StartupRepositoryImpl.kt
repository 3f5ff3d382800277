/*
 * The fetched settings are saved before the Completable completes, so anything that runs after
 * start-up finds them in the store. A fetch error, or an exception thrown by save, ends it with an
 * error instead. The fetched value itself is dropped.
 */
package startup

import config.ConfigSource
import config.ConfigStore
import io.reactivex.Completable
import platform.PlatformInfo
import platform.PlatformSettings
import tracking.TrackingService

/**
 * Fetches the app's settings and keeps them in the local store.
 */
class StartupRepositoryImpl(
    private val configSource: ConfigSource,
    private val configStore: ConfigStore,
    private val platformInfo: PlatformInfo,
    private val platformSettings: PlatformSettings,
    private val startupSettings: StartupSettings,
    private val trackingService: TrackingService
) : StartupRepository {

    override fun load(): Completable =
        configSource.fetch()
            .doOnSuccess { configStore.save(it) }
            .ignoreElement()
}
