/*
 * Exposes the checkout rows as one LiveData list of CartRowItem subtypes.
 */
package cart.voucher

import androidx.lifecycle.LiveData
import cartitem.CartRowItem

/**
 * The checkout cart's rows: the cart's lines (those selected while editing), its summary and
 * voucher rows.
 */
interface CheckoutCartState {
    val cartItemsLive: LiveData<List<CartRowItem>>
}
