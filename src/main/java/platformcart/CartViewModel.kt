package platformcart

import app.cart.viewmodel.CartScreenState
import base.BaseViewModel

/**
 * The cart screen's view model (cart, summary, loading, edit store). The platform registers one
 * under "Platform" plus this class's name.
 */
abstract class CartViewModel : BaseViewModel(), CartScreenState
