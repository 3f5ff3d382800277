/*
 * Returns app.di8's appModule unchanged, matching the other areas' module accessors.
 */
package app.modules.app

import app.di8.appModule
import org.koin.core.module.Module

/**
 * The app's own product page definitions: the client ProductSelectionViewModel, ItemMapper,
 * GreetingCardVariantUpdater and OriginInfoMapper (app/di8/AppModules.kt).
 */
object AppModules {
    fun getAppModule(): Module = appModule
}
