/*
 * Exposes a cart screen's items and loading flag as LiveData, switching where cartItems gets its
 * data between cartViewModel.cart and a CartStore. loadCart feeds cartItems and the summary from
 * the cart. setLoadingVisible(true) copies the current items into the store and follows it.
 * setLoadingVisible(false) sends the store-backed items back through the mapper and clears the
 * store. refresh restores items from the last loaded cart and detaches the store.
 */
package app.cart.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cart.CartItem
import platformmapper.UpdateCartItemListMapper
import cartstore.CartStore

class CheckoutCartPresenter(
    private val checkoutPanelViewModel: CartSummaryViewModel,
    cartStateViewModel: CartViewModel,
    override val cartStore: CartStore,
    private val updateCartItemListMapper: UpdateCartItemListMapper,
) : platformcart.CartViewModel(), CartScreenState {
    override val cartViewModel: CartViewModel = cartStateViewModel
    override val summaryViewModel: CartSummaryViewModel
        get() = checkoutPanelViewModel
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val cartItems: MediatorLiveData<List<CartItem>> = MediatorLiveData()

    // Pushes the edited items back to the cart and stops following the store.
    private fun restoreCartItems() {
        val items = cartItems.value
        if (items != null) {
            // The mapper receives both the screen's items and the store's current items, and the
            // result replaces the cart's items.
            cartViewModel.updateCartItems(updateCartItemListMapper.map(items, cartStore.items()))
        }
        cartItems.removeSource(cartStore.itemsLiveData())
        cartStore.clear()
    }

    // Copies the current items into the store and follows the store's items.
    private fun mergeCartItems() {
        val items = cartItems.value
        if (items != null) {
            cartStore.save(items)
        }
        val cartStoreLiveData = cartStore.itemsLiveData()
        // MediatorLiveData rejects a source already added with a different observer, and each call
        // creates a new lambda, so the old registration is removed first.
        cartItems.removeSource(cartStoreLiveData)
        cartItems.addSource(cartStoreLiveData) {
            // Uses setValue, unlike the postValue calls elsewhere, so this delivery happens
            // synchronously on the main thread.
            cartItems.setValue(it)
        }
    }

    override fun loadCart() {
        cartItems.removeSource(cartViewModel.cart)
        cartItems.addSource(cartViewModel.cart) {
            cartItems.postValue(it.items)
            summaryViewModel.bindSummary(it)
        }

        // The load starts only after the source is attached, so its result reaches cartItems and
        // the summary.
        cartViewModel.loadCart()
    }

    override fun refresh() {
        loading.postValue(false)
        val cart = cartViewModel.cart.value
        if (cart != null) {
            cartItems.postValue(cart.items)
        }
        cartItems.removeSource(cartStore.itemsLiveData())

        cartStore.clear()
    }

    override fun setLoadingVisible(visible: Boolean) {
        loading.postValue(visible)
        if (visible) {
            mergeCartItems()
        } else {
            restoreCartItems()
        }
    }
}
