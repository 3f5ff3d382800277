/*
 * Builds GetPriceRangeImpl around a price repository resolved from the scope. Its type is inferred
 * from the priceRepository constructor parameter, and LocalRepositoryFactory produces a
 * PriceRepository.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.GetPriceRange
import filterdomain.GetPriceRangeImpl

/**
 * Factory for price range use case.
 */
internal object RepositoryFactory : (
    Scope,
    ParametersHolder
) -> GetPriceRange {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetPriceRange = GetPriceRangeImpl(
        priceRepository = scope.get()
    )
}
