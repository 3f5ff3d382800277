/*
 * Gives the cart list's rows as LiveData, or null when there are none.
 */
package viewmodel

import androidx.lifecycle.LiveData
import cartitem.CartRowItem

/**
 * A cart screen view model that gives the cart list's rows: the lines, the summary and the voucher rows.
 */
interface CartItemsViewModel {
    fun cartItems(): LiveData<List<CartRowItem>>?
}
