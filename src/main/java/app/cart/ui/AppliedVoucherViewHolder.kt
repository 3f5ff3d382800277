/*
 * Shows one applied voucher row in the cart list through data binding, backed by a voucher view
 * model that Koin creates for this holder with the view's context. Each bind pushes the edit-mode
 * flag, the lifecycle owner and the voucher into the binding, then watches the shared cart loading
 * state to swap the delete button for a progress bar.
 */
package app.cart.ui

import app.BR
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import cart.voucher.AppliedVoucherHolder
import customcart.CustomCartStateViewModel
import com.arenaflowers.arenaflowers.R
import extensions.findLifecycleOwner
import cartitem.CartRowItem.AppliedVoucherItem
import livedata.observe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import viewmodels.findViewModel
import views.setVisible

class AppliedVoucherViewHolder(
    private val rootView: View
) : VoucherItemViewHolder(rootView), KoinComponent {

    private var binding: ViewDataBinding? = DataBindingUtil.bind(rootView)

    private val voucherViewModel: AppliedVoucherHolder by inject {
        parametersOf(
            rootView.context)
    }

    private val deleteButton by lazy {
         binding?.root?.findViewById<ImageButton?>(R.id.applied_voucher_delete_button)
    }

    private val progressBar by lazy {
        binding?.root?.findViewById<ProgressBar?>(R.id.applied_voucher_progress_bar)
    }

    init {
        // Runs after binding is assigned, so the injected view model is resolved here and set once
        // for the holder's lifetime.
        binding?.setVariable(BR.viewModel, voucherViewModel)
    }

    private val stateViewModel by lazy {
        rootView.context.findViewModel<CustomCartStateViewModel>()
    }

    override fun bind(voucherItem: AppliedVoucherItem, selected: Boolean) {
        binding?.setVariable(BR.isEditMode, selected)
        binding?.lifecycleOwner = rootView.context.findLifecycleOwner()
        voucherViewModel.setAppliedVoucher(voucherItem)
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous voucher.
        binding?.executePendingBindings()
        observeLoading()
    }

    private fun observeLoading() {
        stateViewModel.loadingLive.observe(rootView.context) {
            // Exactly one of the two is visible: while loading is true the progress bar shows and
            // the delete button hides.
            deleteButton?.setVisible(!it)
            progressBar?.setVisible(it)
        }
    }
}
