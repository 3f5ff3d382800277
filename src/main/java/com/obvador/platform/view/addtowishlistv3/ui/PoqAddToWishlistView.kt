/*
 * Sets the heart up from a DTO's product and listing ids; a null DTO leaves the earlier setup in
 * place.
 */
package com.obvador.platform.view.addtowishlistv3.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.favouriteview.view.PoqFavouriteView
import wishlist.AddToWishlistDTO

/** The add-to-wishlist control of a product row: the heart, over the row's listing. */
class PoqAddToWishlistView(context: Context, attrs: AttributeSet?) : PoqFavouriteView(context, attrs) {

    fun setUp(item: AddToWishlistDTO?) {
        item?.let { setUp(it.productId, it.listingId) }
    }
}
