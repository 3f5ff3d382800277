/*
 * Wraps its own Koin instance and loads module lists into it, timing the load only at INFO
 * logging. Instances come only from create, and loadModules returns the loader so calls can be
 * chained.
 */
package app.modules

import org.koin.core.Koin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.time.measureDuration

class ModuleLoader private constructor() {
    val registry = Koin()
    /**
     * Passed to every load, letting later definitions override earlier ones.
     */
    private var overrideExisting = true

    private fun loadAll(modules: List<Module>) {
        registry.loadModules(modules, overrideExisting)
    }

    fun loadModules(modules: List<Module>): ModuleLoader {
        // Loading is only timed and logged when INFO logging is enabled.
        if (registry.logger.isAt(Level.INFO)) {
            val time = measureDuration { loadAll(modules) }
            registry.logger.info("loaded ${registry.instanceRegistry.size()} definitions - $time ms")
        } else {
            loadAll(modules)
        }
        return this
    }

    companion object {
        fun create(): ModuleLoader {
            return ModuleLoader()
        }
    }
}
