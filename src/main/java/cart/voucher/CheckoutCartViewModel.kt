/*
 * Builds the row list for the checkout cart screen in a MediatorLiveData fed by the cart view
 * model's cart. loadCart subscribes to the cart and maps each emission into rows while binding the
 * summary. setLoadingVisible(true) snapshots the cart items into the cart store and filters rows
 * by the store's selection; setLoadingVisible(false) sends the kept rows and stored items back as
 * an update, then detaches and clears the store. refresh rebuilds rows from the current cart and
 * also detaches and clears the store, so the selection state lives only between these calls.
 */
package cart.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cart.viewmodel.CartScreenState
import app.cart.viewmodel.CartSummaryViewModel
import cartitem.CartRowItem
import cart.Cart
import cart.CartItem
import platformcart.CartContentMapper as CartItemToAfCartItemMapper
import cartstore.CartStore
import platformmapper.UpdateCartItemListMapper
import base.BaseViewModel

class CheckoutCartViewModel(
    private val delegate: CartScreenState,
    private val cartItemToAfCartItemMapper: CartItemToAfCartItemMapper,
    private val checkoutPanelViewModel: CartSummaryViewModel,
    private val updateCartItemListMapper: UpdateCartItemListMapper
) :
    BaseViewModel(), CheckoutCartState, CartScreenState by delegate {

    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    override val cartItemsLive: MediatorLiveData<List<CartRowItem>> = MediatorLiveData()

    override val summaryViewModel: CartSummaryViewModel
        get() = checkoutPanelViewModel

    override val cartItems: LiveData<List<CartItem>>
        get() = delegate.cartItems

    override val cartViewModel: app.cart.viewmodel.CartViewModel
        get() = delegate.cartViewModel

    override val cartStore: CartStore
        get() = delegate.cartStore

    override fun refresh() {
        loading.postValue(false)
        // When the cart has no value, null is posted and the row list is cleared.
        cartViewModel.cart.value?.let {
            cartItemToAfCartItemMapper.map(it)
        }.let {
            cartItemsLive.postValue(it)
        }
        // Detaching before clearing stops the store's cleared items from re-running the filter.
        cartItemsLive.removeSource(cartStore.itemsLiveData())
        cartStore.clear()
    }

    override fun setLoadingVisible(isExpanded: Boolean) {
        loading.postValue(isExpanded)
        // The same flag drives both the loading value and which branch runs: true filters, false
        // restores.
        if (isExpanded) filterCartItems() else restoreCartItems()
    }

    private fun restoreCartItems() {
        cartItemsLive.value?.let { list ->
            cartViewModel.updateCartItems(
                updateCartItemList =
                updateCartItemListMapper.map(list.mapNotNull { it as? CartRowItem.CartItemRow }
                    .mapNotNull { it.cartItem },
                    cartStore.items()
                )
            )
        }
        cartItemsLive.removeSource(cartStore.itemsLiveData())
        cartStore.clear()
    }

    private fun filterCartItems() {
        // The store is filled only when rows already exist, but the store source is attached
        // either way.
        cartItemsLive.value?.let {
            cartStore.save(cartViewModel.cart.value?.items.orEmpty())
        }
        // Each change to the store's items re-filters whatever list cartItemsLive holds at that
        // moment.
        cartItemsLive.addSource(cartStore.itemsLiveData()) {
            filterItemsBy(it)
        }
    }

    private fun filterItemsBy(selectedItems: List<CartItem>?) {
        cartItemsLive.postValue(
            cartItemsLive.value?.filter {
                if (it is CartRowItem.CartItemRow) {
                    // Rows that are not cart-item rows always stay; with a null selection every
                    // cart-item row is removed.
                    selectedItems?.contains(it.cartItem) ?: false
                } else {
                    true
                }
            }
        )

    }

    override fun loadCart() {
        // Removing first keeps repeated loadCart calls from adding the same source twice, which
        // MediatorLiveData rejects when the observer differs.
        cartItemsLive.removeSource(cartViewModel.cart)
        cartItemsLive.addSource(cartViewModel.cart) {
            mapCartItems(it)
        }
        // Loading is started only after the source is attached, so the first cart emission is
        // mapped.
        cartViewModel.loadCart()
    }

    private fun mapCartItems(it: Cart) {
        cartItemToAfCartItemMapper.map(it).let { items ->
            cartItemsLive.postValue(items)
            summaryViewModel.bindSummary(it)
        }
    }
}
