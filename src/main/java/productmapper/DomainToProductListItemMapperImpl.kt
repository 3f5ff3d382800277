/*
 * Maps every paged product to a product row and may put a count row first. The mapping is applied
 * to each page as paging delivers it, not to a finished list.
 */
package productmapper

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map
import productmodel.ListItem
import productsearch.Product
import productsearch.ProductListFeedback
import store.Price

/**
 * Each product becomes a product row (its special price, when it has one, shown after the
 * discount); with feedback, the number of items heads the list.
 */
class DomainToProductListItemMapperImpl : DomainToProductListItemMapper {

    override fun map(products: PagingData<Product>, feedback: ProductListFeedback?): PagingData<ListItem> {
        val rows: PagingData<ListItem> = products.map { toListItem(it) }
        // Adds the header only when feedback exists and its details is an Int. With null feedback,
        // or details of another type, the rows come back unchanged.
        val count = feedback?.details as? Int ?: return rows
        // Details of 42, for example, puts NumberOfItems(42) ahead of the first product row.
        return rows.insertHeaderItem(item = ListItem.NumberOfItems(count))
    }

    /**
     * Labels, tags, categories and forms are always empty. Price 20 with special price 15 gives
     * WithAfterDiscount(20, 15), and a null special price gives Simple(20).
     */
    private fun toListItem(product: Product) = ListItem.Product(
        id = product.id.toString(),
        externalId = product.externalId,
        name = product.title,
        imageUrl = product.imageUrl,
        url = product.url,
        labels = ListItem.Labels(emptyList()),
        rating = ListItem.Rating(product.rating, product.reviews),
        tags = emptyList(),
        categories = emptyList(),
        forms = emptyList(),
        price = product.specialPrice?.let { Price.Regular.WithAfterDiscount(product.price, it) }
            ?: Price.Regular.Simple(product.price),
        inStock = product.inStock,
    )
}
