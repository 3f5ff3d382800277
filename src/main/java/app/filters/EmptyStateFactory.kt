/*
 * Returns a new GetCatalogFiltersImpl with no dependencies and ignores its parameters.
 * CombinedUseCaseFactory resolves GetCatalogFilters by class when building its use case.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.GetCatalogFilters
import filterdomain.GetCatalogFiltersImpl

/**
 * Factory for GetCatalogFilters.
 */
internal object EmptyStateFactory : (
    Scope,
    ParametersHolder
) -> GetCatalogFilters {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetCatalogFilters = GetCatalogFiltersImpl()
}
