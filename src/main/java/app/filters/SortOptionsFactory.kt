/*
 * Gathers four sub-mappers, one each for price range, color, attribute and custom filters, and
 * combines them into SortOptionsImpl. The result maps a whole SearchFilter to a SortOption. Each
 * sub-mapper is found by its type pair together with a qualifier name, and the parameters holder
 * is unused.
 */
package app.filters

import searchfilter.SearchFilter
import mapper.ErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import filterdomain.SortOptionsImpl
import filtermodel.SortOption

/**
 * Factory for creating SortOptions with dependency injection.
 */
internal object SortOptionsFactory : (
    Scope,
    ParametersHolder
) -> ErrorMapper<SearchFilter, SortOption> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ErrorMapper<SearchFilter, SortOption> {
        // Both the type pair and the qualifier must match a registration. Color uses the toggle
        // qualifier and attribute uses the multi-selection item qualifier, so renaming either side
        // makes resolution fail when this factory runs.
        val priceRangeMapper = scope.get<ErrorMapper<SearchFilter.PriceRange, SortOption.PriceRange>>(
            named(getPriceFilterMapperName())
        )
        val colorMapper = scope.get<ErrorMapper<SearchFilter.Color, SortOption.Color>>(
            named(getToggleFilterMapperName())
        )
        val attributeMapper = scope.get<ErrorMapper<SearchFilter.Attribute, SortOption.Attribute>>(
            named(getMultiSelectionItemMapperName())
        )
        val customMapper = scope
            .get<ErrorMapper<SearchFilter.Custom, SortOption.Custom>>(
                named(getCustomFilterMapperName())
            )

        return SortOptionsImpl(
            priceRangeMapper = priceRangeMapper,
            colorMapper = colorMapper,
            attributeMapper = attributeMapper,
            customMapper = customMapper
        )
    }
}
