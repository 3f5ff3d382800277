/*
 * Maps each network record in order through the single-record mapper and passes the same app
 * identifier to every call. The result has one entry per input, and an empty input gives an empty
 * list.
 */
package wishlist2

import app.wishlist.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

class WishlistItemIdsListMapperImpl(
    private val networkToLocalWishlistItemIdsMapper: WishlistItemIdsMapper
) : WishlistItemIdsListMapper {

    override fun mapAll(
        networkWishlistItemIdsList: List<NetworkWishlistItemIds>,
        appIdentifier: String
    ): List<WishlistItemIds> =
        networkWishlistItemIdsList.map {
            networkToLocalWishlistItemIdsMapper.map(it, appIdentifier)
        }
}
