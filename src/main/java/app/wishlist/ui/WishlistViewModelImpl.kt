/*
 * Drives the wishlist control for one product. bindProduct stores the product, posts its title and
 * subscribes to its favourite state, and toggleWishlist then adds or removes based on that state.
 * Each add or remove result either triggers tracking plus a one-shot event or posts a mapped error
 * message, and every subscription is added to compositeDisposable.
 */
package app.wishlist.ui

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import catalog.Product
import country.GetCurrentCountryConfig
import livedata.SingleLiveEvent
import mapper.ErrorMapper
import result.Failure
import result.Result
import io.reactivex.rxkotlin.addTo
import tracking.WishlistTracker
import usecase.AddWishlistItem
import usecase.DeleteWishlistItem
import usecase.ObserveIsFavourite

class WishlistViewModelImpl(
    private val addWishlistItem: AddWishlistItem,
    private val deleteWishlistItem: DeleteWishlistItem,
    private val observeIsFavourite: ObserveIsFavourite,
    private val errorToErrorStringMapper: ErrorMapper<String, Failure>,
    private val wishlistTracker: WishlistTracker,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : BaseViewModel(), WishlistViewModel {

    /**
     * Set only by bindProduct, so any toggle or tracking call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: Product

    override val title = MutableLiveData<String>()
    override val isFavourite = MutableLiveData<Boolean>()
    override val itemAddedEvent = SingleLiveEvent<Unit>()
    override val itemRemovedEvent = SingleLiveEvent<Unit>()
    override val errorMessageEvent = SingleLiveEvent<String>()

    override fun bindProduct(product: Product) {
        this.product = product
        title.postValue(product.title)
        // Must come after the assignment above because it reads product.listingId.
        observeFavourite()
    }

    override fun toggleWishlist() {
        // Only a known false adds, while true or a not-yet-emitted null value removes. The toggle
        // never sets isFavourite itself and waits for the observed stream to update it.
        if (isFavourite.value == false) addToWishlist() else removeFromWishlist()
    }

    private fun addToWishlist() {
        val customData = product.productId
        // Passes the product id and the listing id, and the Result is handled by handleAddResult.
        addWishlistItem(customData, product.listingId)
            .subscribe { handleAddResult(it) }
            .addTo(compositeDisposable)
    }

    private fun removeFromWishlist() {
        val customData = product.productId
        deleteWishlistItem(customData, product.listingId)
            .subscribe { handleRemoveResult(it) }
            .addTo(compositeDisposable)
    }

    private fun handleAddResult(result: Result<Unit, Failure>) {
        // Result.Success and Result.Error are the two cases matched here for
        // wishlist adds.
        when (result) {
            is Result.Success -> trackAdd()
            is Result.Error -> showError(result.value)
        }
    }

    private fun handleRemoveResult(result: Result<Unit, Failure>) {
        when (result) {
            is Result.Success -> trackRemove()
            is Result.Error -> showError(result.value)
        }
    }

    private fun showError(failure: Failure) {
        // The injected mapper turns the Failure into user-facing text before it is posted.
        errorMessageEvent.postValue(errorToErrorStringMapper.map(failure))
    }

    private fun observeFavourite() {
        // Keyed by listing id, and each emission overwrites isFavourite, which is the value
        // toggleWishlist reads.
        observeIsFavourite(product.listingId)
            .subscribe { isFavourite.postValue(it) }
            .addTo(compositeDisposable)
    }

    private fun trackAdd() {
        wishlistTracker.trackAddToWishlist(
            product.title,
            resolveItemId(),
            product.listingId,
            product.productId,
            product.price.amount,
            getCurrentCountryConfig().currencyCode
        )
        // Posted after tracking here, whereas trackRemove posts its event before tracking.
        itemAddedEvent.postValue(Unit)
    }

    private fun trackRemove() {
        itemRemovedEvent.postValue(Unit)
        wishlistTracker.trackRemoveFromWishlist(resolveItemId(), product.listingId, product.productId, product.title)
    }

    // Falls back to the product id when no numeric SKU is set
    private fun resolveItemId() = if (product.skuId == 0) product.productId else product.skuId.toString()
}
