/*
 * Wires the wishlist hearts to the repository. Adding and deleting pass the product and listing
 * ids through and turn the repository's result into an Observable. Favourite state is the
 * repository's own stream for a listing id.
 */
package usecase

import com.obvador.platform.component.wishlistv3.data.WishlistRepository

/**
 * The hearts' use cases (product rows, the product page, the bag's move to wishlist), over the
 * wishlist the server holds; an entry added so names the product's own variant.
 */
class AddWishlistItemImpl(private val repository: WishlistRepository) : AddWishlistItem {
    override fun invoke(productId: String, listingId: String) = repository.add(productId, listingId, "").toObservable()
}

class DeleteWishlistItemImpl(private val repository: WishlistRepository) : DeleteWishlistItem {
    override fun invoke(productId: String, listingId: String) = repository.delete(productId, listingId).toObservable()
}

class ObserveIsFavouriteImpl(private val repository: WishlistRepository) : ObserveIsFavourite {
    override fun invoke(listingId: String) = repository.observeIsFavourite(listingId)
}
