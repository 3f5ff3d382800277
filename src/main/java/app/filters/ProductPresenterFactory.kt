/*
 * Koin factory that builds a FilterPresenterImpl from the filter list state, selection state,
 * action handler and tracker resolved in the given scope, then casts it to FilterPresenter<Any,
 * *>.
 */
package app.filters

import filtermodel.FilterUiModel
import filterpresenter.FilterPresenter
import filterpresenter.FilterPresenterImpl
import filterstate.FilterActionHandler
import filterstate.FilterListState
import filterstate.FilterSelectionState
import filterstate.FilterTracker

object ProductPresenterFactory {
    @Suppress("UNCHECKED_CAST")
    fun create(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder,
    ): FilterPresenter<Any, *> {
        // The first injected parameter must be the callback that opens a multi-selection detail;
        // the cast does not check its argument type.
        val openMultiSelectionDetailAction =
            params.elementAt(0, Function1::class) as (FilterUiModel.MultiSelection) -> Unit
        return FilterPresenterImpl(
            scope.get(FilterListState::class, null, null),
            scope.get(FilterSelectionState::class, null, null),
            scope.get(FilterActionHandler::class, null) {
                org.koin.core.parameter.parametersOf(openMultiSelectionDetailAction)
            },
            scope.get(FilterTracker::class, null, null),
        ) as FilterPresenter<Any, *>
    }
}
