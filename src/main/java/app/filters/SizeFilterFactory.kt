/*
 * Returns a new SearchRepositoryImpl without dependencies or parameters. SearchFactory resolves
 * its repository argument from the scope by the parameter's type.
 */
package app.filters

import search.SearchRepository
import search.SearchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for SearchRepository.
 */
internal object SizeFilterFactory : (
    Scope,
    ParametersHolder
) -> SearchRepository {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SearchRepository = SearchRepositoryImpl()
}
