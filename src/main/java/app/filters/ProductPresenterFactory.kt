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
        scope: vf0.a_2,
        params: sf0.a_2,
    ): FilterPresenter<Any, *> {
        // Parameter 0 must be the callback taking a MultiSelection; the cast is unchecked, so a
        // wrong type fails only when invoked.
        val openMultiSelectionDetailAction =
            params.a(0, Function1::class) as (FilterUiModel.MultiSelection) -> Unit
        return FilterPresenterImpl(
            scope.g(FilterListState::class, null, null),
            scope.g(FilterSelectionState::class, null, null),
            scope.g(FilterActionHandler::class, null) {
                // Only the action handler receives the callback; the other three dependencies are
                // resolved without parameters.
                sf0.b_2.b(openMultiSelectionDetailAction)
            },
            scope.g(FilterTracker::class, null, null),
        ) as FilterPresenter<Any, *>
    }
}
