/*
 * The closed set of row kinds the wishlist list shows, each giving a text key through itemId.
 */
package wishlistmodel

import product.Availability
import store.Price
import wishlistdomain.WishlistItemIds

/**
 * A row of the wishlist screen: a saved entry, the number of entries, or a row of the shop's own.
 */
sealed class UiWishlist {

    abstract fun itemId(): String

    data class UiWishlistItem(
        val wishlistItemIds: WishlistItemIds,
        val name: String,
        val imageUrl: String?,
        val price: Price,
        val availability: Availability
    ) : UiWishlist() {
        /**
         * The key is the ids' text, so two entries whose ids print alike share it.
         */
        override fun itemId() = wishlistItemIds.toString()
    }

    data class NumberOfItems(val numberOfItems: UiWishlistCount) : UiWishlist() {
        /**
         * A fixed key, as the mapper adds at most one count row.
         */
        override fun itemId() = "numberOfItems"
    }

    abstract class CustomWishlistItem : UiWishlist() {
        /**
         * Tells rows of the shop's own kinds apart by view type.
         */
        abstract fun customType(): Int
    }

    data class UiWishlistCount(val count: Int)
}
