/*
 * Converts a list of network wishlist id records into local ones, tagging every result with one
 * app identifier.
 */
package wishlist2

import app.wishlist.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

interface WishlistItemIdsListMapper {
    fun mapAll(networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
    appIdentifier: String): List<WishlistItemIds>
}
