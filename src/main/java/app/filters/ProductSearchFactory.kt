package app.filters

import filtermapper.FilterGroupToFilterItemMapper
import filtermodel.FilterItem
import mapper.ErrorMapper
import productsearch.FilterGroup

/**
 * Each call returns a fresh mapper; the scope and params arguments are never read.
 */
object ProductSearchFactory {
    fun create(
        scope: vf0.a_2,
        params: sf0.a_2,
    ): ErrorMapper<FilterGroup, FilterItem> {
        return FilterGroupToFilterItemMapper()
    }
}
