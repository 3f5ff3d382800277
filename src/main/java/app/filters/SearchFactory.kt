/*
 * Builds SearchUseCaseImpl from a mapper, an error handler and a repository. Each is resolved from
 * the scope by the type of its constructor parameter, so all three must be registered.
 */
package app.filters

import search.SearchUseCase
import search.SearchUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for SearchUseCase.
 */
internal object SearchFactory : (
    Scope,
    ParametersHolder
) -> SearchUseCase {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SearchUseCase = SearchUseCaseImpl(
        mapper = scope.get(),
        errorHandler = scope.get(),
        repository = scope.get()
    )
}
