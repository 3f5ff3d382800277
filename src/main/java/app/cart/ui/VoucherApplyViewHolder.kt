/*
 * Binds a voucher entry row to its data-binding layout and links it to two models: a voucher state
 * resolved through Koin with the view's context, and the cart view model obtained from that
 * context. bind sets the layout variables and lifecycle owner before it registers observers on the
 * cart's loading and discount LiveData. A debounced tap on the apply button validates the row's
 * inputs and passes the result to the voucher state.
 */
package app.cart.ui

import app.BR
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.arenaflowers.arenaflowers.R
import customcart.CustomCartStateViewModel
import cart.voucher.VoucherState
import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout
import extensions.owner
import extensions.setDebouncedOnClickListener
import extensions.showLoading
import viewmodels.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import ui.validation.inputText
import ui.validation.validateViews

class VoucherApplyViewHolder(private val rootView: View) : SelectableViewHolder(rootView), KoinComponent {

    private val voucherModel: VoucherState by inject { parametersOf(rootView.context) }
    private val cartModel: CustomCartStateViewModel by rootView.context.viewModel()
    /**
     * Null when the view has no data-binding layout, so most uses below go through safe calls.
     */
    private val binding = DataBindingUtil.bind<ViewDataBinding>(rootView)

    init {
        // Raw data-binding variable id of the voucher model
        binding?.setVariable(BR.viewModel, voucherModel)
    }

    /**
     * Declared after the init block, so it is set only after the voucher model has been bound.
     */
    private val applyButton = binding?.root?.findViewById<Button>(R.id.voucher_apply_button)

    override fun bind(isSelectModeActive: Boolean) {
        // Raw data-binding variable id of the select-mode flag
        binding?.setVariable(BR.isEditMode, isSelectModeActive)
        // Lets LiveData expressions in the layout update on their own for this owner's lifecycle.
        binding?.lifecycleOwner = rootView.context.owner()
        binding?.executePendingBindings()

        bindApplyButton()
        observeInputReset()
        cartModel.loadingLive
            .observe(rootView.context.owner()) { isLoading ->
                updateLoadingState(isLoading)
            }
    }

    private fun observeInputReset() {
        // Each discount emission empties the voucher field and drops its focus.
        cartModel.discountLive.observe(rootView.context.owner()) {
            val inputLayout =
                binding?.root?.findViewById<PoqInputFormTextInputLayout>(R.id.voucher_text_input_layout)
            inputLayout?.inputText = ""
            inputLayout?.clearFocus()
        }
    }

    private fun bindApplyButton() {
        // Clicks within 300 ms of the previous one are ignored
        applyButton?.setDebouncedOnClickListener(300L) {
            renderVoucherLayout()
        }
    }

    /**
     * Disabling clicks while loading blocks a second submission until the cart finishes, when the
     * label goes back to the apply text.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        applyButton?.isClickable = !isLoading
        if (isLoading) {
            applyButton?.showLoading()
        } else {
            applyButton?.setText(R.string.action_apply)
        }
    }


    private fun renderVoucherLayout() {
        val containerView: ViewGroup =
            binding?.root as ViewGroup
        // Validates the views inside the row's root container, and the result goes to handleResult
        // unchanged.
        val validationResult = containerView.validateViews()
        val selectedVoucher = validationResult

        voucherModel.handleResult(selectedVoucher)
    }
}
