/*
 * Turns paged domain entries into screen rows. Each entry becomes a UiWishlistItem, and once a
 * WishlistStatus exists, its count is put before them as a header row.
 */
package wishlistmapper

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.selection2.SelectionRepository
import product.Availability
import store.Price
import wishlistdomain.SelectionItem
import wishlistdomain.WishlistItem
import wishlistdomain.WishlistStatus
import wishlistmodel.UiWishlist

/**
 * The screen's rows: the number of entries (once the status is known) above the entries.
 */
class DomainToUiWishlistMapper {

    fun map(
        items: PagingData<WishlistItem>,
        status: WishlistStatus?,
        selectionRepository: SelectionRepository<SelectionItem>
    ): PagingData<UiWishlist> {
        // Every price is shown as a simple regular price, and the stock flag becomes InStock or
        // OutOfStock.
        val rows: PagingData<UiWishlist> = items.map { item ->
            UiWishlist.UiWishlistItem(
                item.wishlistItemIds, item.name, item.imageUrl, Price.Regular.Simple(item.price),
                if (item.inStock) Availability.InStock else Availability.OutOfStock
            )
        }
        // A null status leaves the rows alone, so the count row appears only with the first
        // status. For example, a status counting 3 puts a header with count 3 ahead of the
        // entries.
        return status?.let { rows.insertHeaderItem(item = UiWishlist.NumberOfItems(UiWishlist.UiWishlistCount(it.count))) } ?: rows
    }
}
