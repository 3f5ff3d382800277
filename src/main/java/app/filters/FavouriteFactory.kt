/*
 * Koin factory that returns a new SelectionFilterMapper on each call, mapping selection search
 * filters to their UI model; scope and params go unused.
 */
package app.filters

import filtermapper.SelectionFilterMapper
import filtermodel.FilterUiModel
import mapper.ErrorMapper
import productsearch.SearchFilter

object FavouriteFactory {
    fun create(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder,
    ): ErrorMapper<SearchFilter.Selection, FilterUiModel.Selection> {
        return SelectionFilterMapper()
    }
}
