/*
 * Returns a new GetFilterSelectionImpl on each call without reading the scope or the parameters.
 * CombinedUseCaseFactory resolves GetFilterSelection by class to build its combined use case.
 */
package app.filters

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filterdomain.GetFilterSelection
import filterdomain.GetFilterSelectionImpl

/**
 * Factory for GetFilterSelection.
 */
internal object DefaultFilterStateFactory : (
    Scope,
    ParametersHolder
) -> GetFilterSelection {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetFilterSelection = GetFilterSelectionImpl()
}
