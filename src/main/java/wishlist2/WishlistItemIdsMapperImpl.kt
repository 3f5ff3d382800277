/*
 * Builds the local record field by field: custom data is copied over, and the app identifier comes
 * from the caller.
 */
package wishlist2

import app.wishlist.LocalWishlistItemIds as WishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds

class WishlistItemIdsMapperImpl : WishlistItemIdsMapper {

    override fun map(
        networkWishlistItemIds: NetworkWishlistItemIds,
        appIdentifier: String
    ): WishlistItemIds =
        WishlistItemIds(
            productId = networkWishlistItemIds.productId ?: "",
            listingId = networkWishlistItemIds.listingId ?: "",
            variantId = networkWishlistItemIds.variantId ?: "",
            appIdentifier = appIdentifier,
            customData = networkWishlistItemIds.customData
        )
}
