/*
 * Builds ProductListStateImpl from two mappers and a ProductFilter. The mappers are looked up
 * under the qualifiers from getFavouriteItemMapperName() and getProductCardMapperName(), and the
 * ProductFilter is resolved by type alone. Each lookup's type comes from the matching constructor
 * parameter, so a qualifier registered with another type fails.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import app.productlist.ui.ProductListState
import app.productlist.ui.ProductListStateImpl
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory for ProductListState.
 */
internal object SelectedFiltersFactory : (
    Scope,
    ParametersHolder
) -> ProductListState {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ProductListState {
        return ProductListStateImpl(
            favouriteMapper = scope.get(named(getFavouriteItemMapperName())),
            productCardMapper = scope.get(named(getProductCardMapperName())),
            productFilter = scope.get()
        )
    }
}
