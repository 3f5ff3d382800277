/*
 * Factory contracts for the wishlist screen. The fun interfaces can be given as lambdas.
 */
package wishlistfactory

import android.view.View
import android.view.ViewGroup
import app.navigation.product.NavigateToProductDetail
import wishlistfragment.WishlistFragment
import wishlistviewholder.CustomItemViewHolder
import wishlistviewholder.NumberOfItemsViewHolder
import wishlistviewholder.WishlistItemViewHolder

/** Makes the wishlist screen's fragment. */
interface WishlistFragmentFactory {
    fun create(): WishlistFragment
}

fun interface WishlistItemFactory {
    /**
     * The navigation callback is handed to the holder, which opens a product's detail page through
     * it.
     */
    fun create(view: View, navigateToProductDetail: (NavigateToProductDetail) -> Unit): WishlistItemViewHolder
}

fun interface NumberOfItemsFactory {
    fun create(view: View): NumberOfItemsViewHolder
}

/**
 * Unlike the other factories, this one receives the parent and view type instead of an inflated
 * view.
 */
fun interface CustomItemFactory {
    fun create(parent: ViewGroup, viewType: Int): CustomItemViewHolder
}
