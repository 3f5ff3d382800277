/*
 * Base for summary rows, which bind from a cart summary item and a selection flag.
 */
package app.cart.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cartitem.CartRowItem.CartSummary as VoucherSummaryItem

abstract class VoucherSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(voucherItem: VoucherSummaryItem, isSelected: Boolean)
}
