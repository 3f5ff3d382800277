/*
 * Builds the Facebook analytics Koin module once and shares that instance.
 */
package app.analytics.facebook

import org.koin.core.module.Module
import org.koin.dsl.module

private val module: Module = module(moduleDeclaration = FacebookAnalyticsModuleDefinition)

fun getModule(): Module = module
