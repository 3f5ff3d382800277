package platformcart

import app.cart.viewmodel.CartViewModel
import base.BaseViewModel

/**
 * The cart's state as a view model: the cart, its loading and update flags, item updates and
 * moves to the wish list. The platform registers one under "Platform" plus this class's name.
 */
abstract class CartStateViewModel : BaseViewModel(), CartViewModel
