package app.modules.database

import app.di.network.MigrationsProviderDefinition
import app.di.network.PoqDatabaseDefinition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The database area: the Room PoqDatabase, one per application, and the migrations it is built
 * with (the definitions in app/di/network).
 */
object DatabaseModule {
    private val databaseModule: Module = module {
        single(definition = PoqDatabaseDefinition)
        factory(definition = MigrationsProviderDefinition)
    }

    fun getModule(): Module = databaseModule
}
