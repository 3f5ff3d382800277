package app.modules

class ModuleLoader private constructor() {
    /**
     * Each loader builds its own registry, so definitions loaded here are never shared with
     * another instance.
     */
    val registry = kf0.a_2()
    private var overrideExisting = true

    private fun loadAll(modules: List<rf0.a_2>) {
        // Passes the override flag through; it starts as true and nothing here changes it.
        registry.i(modules, overrideExisting)
    }

    /**
     * Returns this loader so calls can be chained after create().
     */
    fun loadModules(modules: List<rf0.a_2>): ModuleLoader {
        // Loading is only timed and logged when INFO logging is enabled.
        if (registry.e().f(qf0.b_2.INFO)) {
            val time = wf0.a_2.a { loadAll(modules) }
            registry.e().e("loaded ${registry.d().i()} definitions - $time ms")
        } else {
            loadAll(modules)
        }
        return this
    }

    companion object {
        /**
         * The constructor is private, so create() is the only way to get an instance.
         */
        fun create(): ModuleLoader {
            return ModuleLoader()
        }
    }
}
