/*
 * Keeps a Koin module together with the scope qualifier it belongs to.
 */
package app.zalvevo

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier

class ScopedModuleHolder(val scopeQualifier: Qualifier, val module: Module)
