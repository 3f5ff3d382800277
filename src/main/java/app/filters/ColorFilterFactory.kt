/*
 * Supplies the color filter mapper as a fresh ColorFilterMapperImpl with no dependencies.
 * SortOptionsFactory asks for a mapper of this exact type pair under the qualifier from
 * getToggleFilterMapperName().
 */
package app.filters

import searchfilter.SearchFilter
import mapper.ErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.ColorFilterMapperImpl
import filtermodel.SortOption

/**
 * Factory for ColorMapper.
 */
internal object ColorFilterFactory : (
    Scope,
    ParametersHolder
) -> ErrorMapper<SearchFilter.Color, SortOption.Color> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ErrorMapper<SearchFilter.Color, SortOption.Color> {
        return ColorFilterMapperImpl()
    }
}
