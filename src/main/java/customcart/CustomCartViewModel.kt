package customcart

import app.cart.viewmodel.CartScreenState
import cartmapper.CartSummaryMapper
import platformcart.CartContentMapper
import platformcart.CartViewModel
import platformmapper.UpdateCartItemListMapper

/**
 * The app's cart screen view model: the platform one (every screen call goes to
 * [platformCartViewModel]) with the app's summary, content and item-update mappers.
 */
class CustomCartViewModel(
    private val platformCartViewModel: CartViewModel,
    private val cartSummaryMapper: CartSummaryMapper,
    private val cartContentMapper: CartContentMapper,
    private val updateCartItemListMapper: UpdateCartItemListMapper
) : CartViewModel(), CartScreenState by platformCartViewModel
