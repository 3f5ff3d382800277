/*
 * Domain types of the wishlist: saved entries with their display data, the variant put in the bag,
 * the count with its refresh key, the change event, and the paged stream paired with its status
 * stream.
 */
package wishlistdomain

import app.selection.model.ProductVariant

/**
 * One saved entry with what the wishlist shows of its product.
 */
data class WishlistItem(
    val wishlistItemIds: WishlistItemIds,
    val name: String,
    val imageUrl: String?,
    val price: Float,
    val inStock: Boolean
)

/** The variant a wishlist entry puts in the bag. */
data class SelectionItem(override val id: String, override val formIds: List<String> = emptyList()) : ProductVariant

/** The number of saved entries; a new [refreshKey] makes the list show again. */
data class WishlistStatus(val count: Int, val refreshKey: Long)

/** The wishlist was changed outside its screen (a product's heart, the bag). */
object WishlistChangedEvent

/** What the wishlist screen asks for: its entries, and the status that goes with them. */
data class Wishlist(val items: io.reactivex.Observable<androidx.paging.PagingData<WishlistItem>>, val status: io.reactivex.Observable<WishlistStatus>)

/**
 * A request type with no fields.
 */
class GetWishlistRequest

/**
 * A request type with no fields.
 */
class DeleteWishlistRequest
