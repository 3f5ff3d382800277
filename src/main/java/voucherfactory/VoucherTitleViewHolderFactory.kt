/*
 * Builds the voucher summary row's VoucherSummaryViewHolder on an already inflated view.
 */
package voucherfactory

import android.view.View
import app.cart.ui.VoucherSummaryViewHolder

/**
 * Makes the holder of the voucher title (summary) row on an inflated view.
 */
interface VoucherTitleViewHolderFactory {
    fun create(view: View): VoucherSummaryViewHolder
}
