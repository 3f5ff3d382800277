/*
 * Fills both id arguments with the row's id and passes the listing type through.
 */
package productmapper

import listingconfig.ListingType
import productmodel.ListItem
import wishlist.AddToWishlistDTO

/** What a product row's add-to-wishlist control adds: the row's product and listing. */
class UiListingToAddToWishlistDTOMapper {

    fun map(item: ListItem.Product, listingType: ListingType) = AddToWishlistDTO(item.id, item.id, listingType)
}
