/*
 * Base for applied-voucher rows, which bind from the voucher item and a selection flag.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cartitem.CartRowItem.AppliedVoucherItem

abstract class VoucherItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(voucherItem: AppliedVoucherItem, isSelected: Boolean)
}
