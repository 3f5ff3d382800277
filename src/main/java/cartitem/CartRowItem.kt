package cartitem

import cart.CartItem

/**
 * One row of the cart list: a cart line, the summary, an applied voucher or the add action.
 */
sealed class CartRowItem {

    /** A cart line. */
    data class CartItemRow(val id: String, val cartItem: CartItem) : CartRowItem()

    /** The price summary; tells whether no voucher is applied. */
    data class CartSummary(val isVoucherListEmpty: Boolean) : CartRowItem()

    /** A voucher applied to the cart: its code and the caption shown for it. */
    data class AppliedVoucherItem(val voucherCode: String, val caption: String) : CartRowItem()

    /** The action row that adds to the cart (shown while no voucher is applied). */
    data class AddToCartAction(val id: String) : CartRowItem()
}
