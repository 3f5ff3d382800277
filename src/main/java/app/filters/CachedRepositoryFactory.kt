/*
 * Builds the cached repository around a DataSource resolved from the scope by type alone, so a
 * DataSource definition must exist before this runs. The cast gives the result the declared
 * CachedRepository<Any, *> return type.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import filterrepository.CachedRepository
import filterrepository.CachedRepositoryImpl
import filterdatasource.DataSource
import org.koin.core.scope.Scope

/**
 * Factory for cached repository.
 */
internal object CachedRepositoryFactory : (
    Scope,
    ParametersHolder
) -> CachedRepository<Any, *> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CachedRepository<Any, *> {
        val dataSource = scope.get<DataSource>()
        return CachedRepositoryImpl(dataSource) as CachedRepository<Any, *>
    }
}
