/*
 * Builds the add-voucher row's SelectableViewHolder on an already inflated view.
 */
package voucherfactory

import android.view.View
import app.cart.ui.SelectableViewHolder

/**
 * Makes the holder of the add-voucher row on an inflated view.
 */
interface AddVoucherViewHolderFactory {
    fun create(view: View): SelectableViewHolder
}
