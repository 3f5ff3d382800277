/*
 * Sealed row type for the cart list: each subtype carries one row's data, and id lets the list
 * tell rows apart, with only CartSummary leaving it null.
 */
package cartitem

import cart.CartItem

/**
 * One row of the cart list: a cart line, the summary, an applied voucher or the add action.
 */
sealed class CartRowItem {

    /** The row's identity in the list (null for the single summary row). */
    open val id: String? get() = null

    /** A cart line. */
    data class CartItemRow(override val id: String, val cartItem: CartItem) : CartRowItem()

    /** The price summary; tells whether no voucher is applied. */
    data class CartSummary(val isVoucherListEmpty: Boolean) : CartRowItem() {
        /** Whether the voucher title shows: a voucher is applied. */
        val data: Boolean get() = !isVoucherListEmpty
    }

    /** A voucher applied to the cart: its code and the caption shown for it. */
    data class AppliedVoucherItem(val voucherCode: String, val caption: String) : CartRowItem() {
        /**
         * The voucher code doubles as the id, so two vouchers with the same code share one
         * identity; the caption plays no part in it.
         */
        override val id: String get() = voucherCode
    }

    /** The add-voucher row (shown while no voucher is applied; the cart adapter binds it to the voucher input). */
    data class AddToCartAction(override val id: String) : CartRowItem()
}
