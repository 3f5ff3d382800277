/*
 * Koin factory that returns a new ProductListItemToDomainMapper on each call, mapping product list
 * items back to domain products; scope and params go unused.
 */
package app.filters

import mapper.ErrorMapper
import productmapper.ProductListItemToDomainMapper
import productmodel.ListItem
import productsearch.Product

object ProductCardFactory {
    fun create(
        scope: org.koin.core.scope.Scope,
        params: org.koin.core.parameter.ParametersHolder,
    ): ErrorMapper<ListItem.Product, Product> {
        return ProductListItemToDomainMapper()
    }
}
