/*
 * Hands a row's product and listing ids to its heart view; a null item leaves the view as it was.
 */
package favourite

import com.obvador.platform.favouriteview.view.PoqFavouriteView

/** Binds a row's favourite state to its heart. */
object FavouriteViewAdapters {

    @JvmStatic
    fun bindFavourite(view: PoqFavouriteView, item: FavouriteItemListItem?) {
        item?.let { view.setUp(it.productId, it.listingId) }
    }
}
