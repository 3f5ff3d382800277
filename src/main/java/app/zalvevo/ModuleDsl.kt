/*
 * Builds a Koin module from a DSL block; createdAtStart defaults to false.
 */
package app.zalvevo

import org.koin.core.module.Module

fun createModule(
    createdAtStart: Boolean = false,
    moduleDeclaration: Module.() -> Unit
): Module = Module(createdAtStart).apply(moduleDeclaration)
