/*
 * Shares two process-wide mutable lists that keep insertion order and accept duplicates, so a
 * module or action added twice is present twice.
 */
package app.lifecycle

import org.koin.core.module.Module

/**
 * Filled before Koin starts: the application and the startup initializers add the Koin modules
 * of their parts and the actions that need the graph. MainApplication.onCreate loads the modules
 * into Koin, then runs the actions in the order they were added.
 */
object AppLifecycleRegistry {
    val modules: MutableList<Module> = mutableListOf()

    val initializers: MutableList<() -> Unit> = mutableListOf()
}
