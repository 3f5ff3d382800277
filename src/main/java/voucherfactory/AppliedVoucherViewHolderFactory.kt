/*
 * Builds an applied voucher row's VoucherItemViewHolder on an already inflated view.
 */
package voucherfactory

import android.view.View
import app.cart.ui.VoucherItemViewHolder

/**
 * Makes the holder of an applied voucher's row on an inflated view.
 */
interface AppliedVoucherViewHolderFactory {
    fun create(view: View): VoucherItemViewHolder
}
