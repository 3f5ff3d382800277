package app.di.network

import migration.MigrationsProvider
import migration.MigrationsProviderImpl
import org.koin.core.definition.Definition

/**
 * Provides the implementation of interface [MigrationsProvider].
 */
internal val MigrationsProviderDefinition: Definition<MigrationsProvider> = {
    MigrationsProviderImpl()
}
