/*
 * Uses the row's id in both positions and reads nothing else from the row.
 */
package productmapper

import favourite.FavouriteItemListItem
import mapper.ErrorMapper
import productmodel.ListItem

/** A product row's favourite state: its product and listing. */
class UiListingToFavouriteItemMapper : ErrorMapper<FavouriteItemListItem, ListItem.Product> {

    override fun map(origin: ListItem.Product) = FavouriteItemListItem(origin.id, origin.id)
}
