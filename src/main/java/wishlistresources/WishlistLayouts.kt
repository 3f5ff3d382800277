/*
 * Names, in one place, the layout resources for the count row and for an entry row.
 */
package wishlistresources

import com.arenaflowers.arenaflowers.R

/**
 * The layouts of the wishlist's rows.
 */
object WishlistLayouts {
    val numberOfItemsLayout = R.layout.item_number_of_items
    val wishlistItemLayout = R.layout.af_item_wish_list
}
