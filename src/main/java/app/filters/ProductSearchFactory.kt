/*
 * Koin factory that returns a new FilterGroupToFilterItemMapper on each call, mapping filter
 * groups to filter items; scope and params go unused.
 */
package app.filters

import filtermapper.FilterGroupToFilterItemMapper
import filtermodel.FilterItem
import mapper.ErrorMapper
import productsearch.FilterGroup

object ProductSearchFactory {
    fun create(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder,
    ): ErrorMapper<FilterGroup, FilterItem> {
        return FilterGroupToFilterItemMapper()
    }
}
