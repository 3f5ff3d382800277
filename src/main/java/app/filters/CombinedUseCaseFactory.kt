/*
 * Assembles CombinedUseCaseImpl from four use cases, each resolved from the scope by its class.
 * GetFilters, GetFilterSelection, GetPriceRange and GetCatalogFilters must all be registered
 * before this runs.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.CombinedUseCase
import filterdomain.CombinedUseCaseImpl
import filterdomain.GetCatalogFilters
import filterdomain.GetFilterSelection
import filterdomain.GetFilters
import filterdomain.GetPriceRange

/**
 * Factory for creating CombinedUseCase instances with dependency injection.
 */
internal object CombinedUseCaseFactory : (
    Scope,
    ParametersHolder
) -> CombinedUseCase {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CombinedUseCase = CombinedUseCaseImpl(
        getFilters = scope.get(GetFilters::class),
        getFilterSelection = scope.get(GetFilterSelection::class),
        getPriceRange = scope.get(GetPriceRange::class),
        getCatalogFilters = scope.get(GetCatalogFilters::class)
    )
}
