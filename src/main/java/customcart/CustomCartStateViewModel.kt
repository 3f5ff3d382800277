package customcart

import cart.voucher.CartViewModel
import platformcart.CartStateViewModel

/**
 * The cart state view model with the app's voucher side (adding and deleting vouchers).
 */
abstract class CustomCartStateViewModel : CartStateViewModel(), CartViewModel
