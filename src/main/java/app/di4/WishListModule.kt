package app.di4

import com.obvador.app.platform.presentation.wishlist.view.WishListActivity
import di.ActivityModule
import wishlist.DefaultWishListComponent
import wishlist.WishListComponent

/**
 * Module to provide dependencies on the wish list presentation module
 */
class WishListModule : ActivityModule<WishListActivity>() {

    /**
     * Returns a fresh DefaultWishListComponent on each call.
     */
    fun provideWishList(): WishListComponent = DefaultWishListComponent()
}
