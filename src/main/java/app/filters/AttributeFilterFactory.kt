/*
 * Builds the attribute filter mapper. It resolves a per-item mapper from the Koin scope and wraps
 * it in AttributeFilterMapperImpl. The parameters holder is never read.
 */
package app.filters

import searchfilter.SearchFilter
import mapper.ErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import filterdomain.AttributeFilterMapperImpl
import filtermodel.SortOption

/**
 * Factory for AttributeMapper.
 */
internal object AttributeFilterFactory : (
    Scope,
    ParametersHolder
) -> ErrorMapper<SearchFilter.Attribute, SortOption.Attribute> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ErrorMapper<SearchFilter.Attribute, SortOption.Attribute> {
        // The explicit type arguments and the qualifier from getMultiSelectionMapperName()
        // together pick the definition, so a registration must match both or resolution fails.
        val itemMapper = scope.get<ErrorMapper<SearchFilter.Attribute.AttributeItem, SortOption.Attribute.AttributeItem>>(
            named(getMultiSelectionMapperName())
        )
        return AttributeFilterMapperImpl(itemMapper)
    }
}
