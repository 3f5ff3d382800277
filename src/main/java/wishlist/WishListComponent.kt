/*
 * Provides the wishlist screen's fragment.
 */
package wishlist

import wishlistfactory.WishlistFragmentFactory
import wishlistfragment.WishlistFragment

/**
 * The wishlist presentation module, which makes the wishlist screen's fragment.
 */
interface WishListComponent : WishlistFragmentFactory

/**
 * Each create call returns a new fragment.
 */
class DefaultWishListComponent : WishListComponent {
    override fun create() = WishlistFragment()
}
