package productlistdata

import productmodel.ListItem

/** A product of a product list page: the listing's product row. */
typealias ProductCard = ListItem.Product

/** The products of one product list page. */
data class ProductListPage(val products: List<ProductCard>)
