/*
 * Supplies the price range mapper as a fresh PriceRangeMapperImpl with no dependencies, ignoring
 * its parameters. SortOptionsFactory requests a mapper of this same type pair under the qualifier
 * from getPriceFilterMapperName().
 */
package app.filters

import searchfilter.SearchFilter
import mapper.ErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.PriceRangeMapperImpl
import filtermodel.SortOption

/**
 * Factory for PriceRangeMapper.
 */
internal object PriceRangeFactory : (
    Scope,
    ParametersHolder
) -> ErrorMapper<SearchFilter.PriceRange, SortOption.PriceRange> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ErrorMapper<SearchFilter.PriceRange, SortOption.PriceRange> {
        return PriceRangeMapperImpl()
    }
}
