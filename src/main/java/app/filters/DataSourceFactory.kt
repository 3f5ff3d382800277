/*
 * Creates a new DataSourceImpl with no dependencies or parameters. CachedRepositoryFactory
 * resolves a DataSource from its scope by type.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import filterdatasource.DataSource
import filterdatasource.DataSourceImpl
import org.koin.core.scope.Scope

/**
 * Factory for data source.
 */
internal object DataSourceFactory : (
    Scope,
    ParametersHolder
) -> DataSource {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DataSource = DataSourceImpl()
}
