/*
 * Loads, updates and wishlists cart lines, turning each use-case result into LiveData for the cart
 * screen. loadCart drives loading, while updateCartItems and addToWishlist drive updating, and
 * every successful result goes through applyCart, which sets the cart, its item flags and
 * tracking. Failures go to cartErrors, except those from addToWishlist, including its follow-up
 * cart update, which go to wishlistErrors. Every subscription is added to compositeDisposable.
 */
package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cart.Cart
import cart.CartItem
import cart.CartItemUpdate
import platformmapper.UpdateCartItemListMapper
import tracking.CartTracker
import cartusecases.GetCart
import cartusecases.UpdateCart
import country.GetCurrentCountryConfig
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import result.Result.Error
import result.Result.Success
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import usecase.AddWishlistItem
import tracking.WishlistTracker

class CartViewModelImpl(
        private val getCart: GetCart,
        private val updateCart: UpdateCart,
        private val addWishlistItem: AddWishlistItem,
        private val updateCartItemListMapper: UpdateCartItemListMapper,
        private val cartTracker: CartTracker,
        private val wishlistTracker: WishlistTracker,
        private val getCurrentCountryConfig: GetCurrentCountryConfig
) : platformcart.CartStateViewModel(), CartViewModel {

    override val loading = MutableLiveData<Boolean>()
    override val updating = MutableLiveData<Boolean>() //update cart loading
    override val hasItems = MutableLiveData<Boolean>()
    private val cartState = MutableLiveData<Cart>()
    /**
     * Same object as cartState, so writes to cartState reach observers of cart.
     */
    override val cart: MutableLiveData<Cart>
        get() = cartState

    init {
        // The mapped custom data is not kept
        Transformations.map(cart) { it.customData }
    }

    override val empty = MutableLiveData<Boolean>()
    override val cartErrors = SingleLiveEvent<Failure>()
    override val wishlistErrors = SingleLiveEvent<Failure>()
    override val navigateBack = SingleLiveEvent<Unit>()

    private fun emitWishlistError(failure: Failure) {
        wishlistErrors.value = failure
    }

    /**
     * Chains the wishlist result into a cart update: on success the line is removed from the cart;
     * an error is passed on unchanged as the result.
     */
    private fun createCartUpdateResult(
            result: Result<Unit, Failure>,
            cartItems: List<CartItem>,
            position: Int
    ): Single<Result<Cart, Failure>> = when (result) {
        is Success -> updateCartWithoutItem(cartItems, position)
        is Error -> Single.just(result)
    }

    private fun handleCartError(result: Error<Failure>) {
        cartErrors.value = result.value
    }

    private fun handleGetCartResult(result: Result<Cart, Failure>) {
        when (result) {
            is Success -> applyCart(result.value)
            is Error -> handleCartError(result)
        }
        // Cleared after either outcome, so the spinner stops on failure too.
        loading.value = false
    }

    private fun applyCart(cart: Cart) {
        cartState.value = cart
        hasItems.value = !cart.items.isEmpty()
        // hasItems and empty are always set as opposites.
        empty.value = cart.items.isEmpty()
        cartTracker.trackCart(cart.items)
    }

    private fun handleUpdateError(result: Error<Failure>) {
        cartErrors.value = result.value
        // Re-setting the same cart notifies observers again, so views can redraw the last good
        // cart after a failed update.
        cartState.value = cartState.value
    }

    private fun handleUpdateCartResult(result: Result<Cart, Failure>) {
        updating.value = false

        when (result) {
            is Success -> handleUpdateCartSuccess(result)
            is Error -> handleUpdateError(result)
        }
    }

    private fun handleWishlistResult(result: Result<Cart, Failure>) {
        updating.value = false
        when (result) {
            is Success -> handleAddToWishlistSuccess(result)
            is Error -> emitWishlistError(result.value)
        }
    }

    private fun handleAddToWishlistSuccess(result: Success<Cart>) {
        navigateBack.value = Unit
        applyCart(result.value)
    }

    private fun handleUpdateCartSuccess(result: Success<Cart>) {
        // Reports the summed quantity over all lines, e.g. quantities 2 and 3 give 5, with the
        // total price as float text.
        cartTracker.trackUpdate(result.value.items.sumBy { it.quantity }, result.value.totalPrice.amount.toFloat().toString())
        applyCart(result.value)
    }

    /**
     * Sends the remaining lines and the removed one separately: items [A, B, C] at position 1 give
     * [A, C] and [B]. position must be a valid index or removeAt throws.
     */
    private fun updateCartWithoutItem(list: List<CartItem>, position: Int): Single<Result<Cart, Failure>> {
        return updateCart(
                updateCartItemListMapper.execute(list.toMutableList().apply {
                    removeAt(position)
                }, listOf(list[position])))
    }

    private fun trackWishlistAdd(cartItem: CartItem) {
        wishlistTracker.trackAddToWishlist(
                cartItem.title,
                cartItem.sku,
                cartItem.variantId,
                cartItem.variantId,
                cartItem.totalPrice.amount,
                getCurrentCountryConfig.execute().currencyCode)
    }

    override fun loadCart() {
        // Set before the request starts; handleGetCartResult clears it.
        loading.value = true
        getCart()
                .subscribe { it -> handleGetCartResult(it) }
                .addTo(compositeDisposable)
    }

    override fun updateCartItems(updateCartItemList: List<CartItemUpdate>) {
        updating.value = true
        updateCart.invoke(updateCartItemList)
                .subscribe { it -> handleUpdateCartResult(it) }
                .addTo(compositeDisposable)
    }

    override fun addToWishlist(position: Int) {
        // Does nothing, not even setting updating, when no cart has been loaded.
        cartState.value?.items?.let { items ->
            updating.value = true

            items[position].run {
                // Tracked before the request, so the add is tracked even if it later fails; items
                // is the snapshot taken here and is reused for the follow-up update.
                trackWishlistAdd(this)
                addWishlistItem(sku, variantId)
                    .flatMapSingle { createCartUpdateResult(it, items, position) }
                    .subscribe { handleWishlistResult(it) }
                    .addTo(compositeDisposable)
            }
        }
    }
}
