/*
 * Converts one network wishlist id record into a local one, attaching the given app identifier.
 */
package wishlist2

import app.wishlist.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

interface WishlistItemIdsMapper {
    fun map(networkWishlistItemIds: NetworkWishlistItemIds,
    appIdentifier: String): WishlistItemIds
}
