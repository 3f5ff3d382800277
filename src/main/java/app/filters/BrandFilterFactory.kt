/*
 * Returns a new SearchMapperImpl on each call and reads nothing from the scope or the parameters,
 * so it needs no other definitions.
 */
package app.filters

import search.SearchMapper
import search.SearchMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for SearchMapper.
 */
internal object BrandFilterFactory : (
    Scope,
    ParametersHolder
) -> SearchMapper {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SearchMapper = SearchMapperImpl()
}
