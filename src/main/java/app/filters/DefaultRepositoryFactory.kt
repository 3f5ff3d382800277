/*
 * Returns a new GetFiltersImpl on each call, with no scope lookups or parameters.
 * CombinedUseCaseFactory requests GetFilters by class.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.GetFilters
import filterdomain.GetFiltersImpl

/**
 * Factory for GetFilters.
 */
internal object DefaultRepositoryFactory : (
    Scope,
    ParametersHolder
) -> GetFilters {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetFilters = GetFiltersImpl()
}
