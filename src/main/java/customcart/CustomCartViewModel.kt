/*
 * Cart screen view model that passes screen state on to the platform view model. It builds its own
 * row list by merging the cart with the items being edited and running the merged cart through the
 * content mapper.
 */
package customcart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.cart.viewmodel.CartScreenState
import cart.Cart
import cart.CartItem
import cartitem.CartRowItem
import cartmapper.CartSummaryMapper
import platformcart.CartContentMapper
import platformcart.CartViewModel
import platformmapper.UpdateCartItemListMapper
import viewmodel.CartItemsViewModel

/**
 * The app's cart screen view model: the platform one (every screen call goes to
 * [platformCartViewModel]) with the app's summary, content and item-update mappers. Its rows are
 * the cart's, mapped by [cartContentMapper], with the lines being edited in place of the cart's.
 */
class CustomCartViewModel(
    private val platformCartViewModel: CartViewModel,
    private val cartSummaryMapper: CartSummaryMapper,
    private val cartContentMapper: CartContentMapper,
    private val updateCartItemListMapper: UpdateCartItemListMapper
) : CartViewModel(), CartScreenState by platformCartViewModel, CartItemsViewModel {

    private val rows = MediatorLiveData<List<CartRowItem>>().apply {
        // Nothing is emitted until a cart exists, and a null item list means the cart's own items
        // are used. Example: a cart with items [a, b] and edited items [a2] maps a cart that holds
        // only [a2].
        fun update(cart: Cart?, items: List<CartItem>?) {
            if (cart != null) value = cartContentMapper.map(cart.copy(items = items ?: cart.items))
        }
        // Each source reads the other's current value, so a change on either side rebuilds the
        // rows. The sources are observed only while the rows have active observers.
        addSource(platformCartViewModel.cartViewModel.cart) { update(it, platformCartViewModel.cartItems.value) }
        addSource(platformCartViewModel.cartItems) { update(platformCartViewModel.cartViewModel.cart.value, it) }
    }

    override fun cartItems(): LiveData<List<CartRowItem>> = rows
}
