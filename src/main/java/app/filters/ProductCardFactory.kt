package app.filters

import mapper.ErrorMapper
import productmapper.ProductListItemToDomainMapper
import productmodel.ListItem
import productsearch.Product

/**
 * Each call builds a new mapper; neither scope nor params is used.
 */
object ProductCardFactory {
    fun create(
        scope: vf0.a_2,
        params: sf0.a_2,
    ): ErrorMapper<ListItem.Product, Product> {
        return ProductListItemToDomainMapper()
    }
}
