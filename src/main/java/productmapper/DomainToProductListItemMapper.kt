/*
 * The result stays PagingData, so products are mapped page by page as they load, and a header row
 * may be added.
 */
package productmapper

import androidx.paging.PagingData
import productmodel.ListItem
import productsearch.Product
import productsearch.ProductListFeedback

/**
 * Turns a search's paged products, with its feedback when there is one, into the list's rows.
 */
interface DomainToProductListItemMapper {
    fun map(products: PagingData<Product>, feedback: ProductListFeedback?): PagingData<ListItem>
}
