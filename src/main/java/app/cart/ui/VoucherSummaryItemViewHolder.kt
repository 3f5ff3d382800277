/*
 * Binds a cart summary row: the edit-mode flag, the summary's data under binding variable id 5,
 * and the lifecycle owner. It then executes pending bindings at once, so a recycled row shows
 * current values.
 */
package app.cart.ui

import app.BR
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import extensions.findLifecycleOwner
import cartitem.CartRowItem.CartSummary as VoucherSummaryItem
import org.koin.core.component.KoinComponent

open class VoucherSummaryItemViewHolder(
    private val rootView: View,
) : VoucherSummaryViewHolder(rootView), KoinComponent {

    private var binding: ViewDataBinding? = DataBindingUtil.bind(rootView)

    override fun bind(voucherItem: VoucherSummaryItem, selected: Boolean) {
        binding?.setVariable(BR.isEditMode, selected)
        binding?.setVariable(5, voucherItem.data)
        binding?.lifecycleOwner = rootView.context.findLifecycleOwner()
        binding?.executePendingBindings()
    }
}
