package app.wishlist.item

import app.wishlist.identifier.WishlistIdentifier
import navigation.Navigation

/**
 * An entry to store in the wishlist: what it shows (title, image) and what it names.
 */
data class WishlistItem(
    val title: String,
    val imageUrl: String,
    val identifier: WishlistIdentifier
) : Navigation
