/*
 * Builds GetSelectedFilters around one dependency looked up under the qualifier from
 * getFilterMapperName(). The type to resolve is inferred from the GetSelectedFiltersImpl
 * constructor parameter, so a registration must match both.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import filterdomain.GetSelectedFilters
import filterdomain.GetSelectedFiltersImpl

/**
 * Factory for GetSelectedFilters.
 */
internal object CatalogFactory : (
    Scope,
    ParametersHolder
) -> GetSelectedFilters {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetSelectedFilters {
        return GetSelectedFiltersImpl(
            scope.get(named(getFilterMapperName()))
        )
    }
}
