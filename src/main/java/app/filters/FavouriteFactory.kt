package app.filters

import filtermapper.SelectionFilterMapper
import filtermodel.FilterUiModel
import mapper.ErrorMapper
import productsearch.SearchFilter

/**
 * Returns a new selection mapper per call, ignoring both scope and params.
 */
object FavouriteFactory {
    fun create(
        scope: vf0.a_2,
        params: sf0.a_2,
    ): ErrorMapper<SearchFilter.Selection, FilterUiModel.Selection> {
        return SelectionFilterMapper()
    }
}
