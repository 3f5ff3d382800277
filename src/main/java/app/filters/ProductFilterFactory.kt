/*
 * Returns a new ProductFilterImpl on every call, reading nothing from the scope or the parameters.
 * SelectedFiltersFactory resolves a ProductFilter by type.
 */
package app.filters

import listing.ProductFilter
import listing.ProductFilterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating ProductFilter instances.
 */
internal object ProductFilterFactory : (
    Scope,
    ParametersHolder
) -> ProductFilter {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ProductFilter = ProductFilterImpl()
}
