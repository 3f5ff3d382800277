/*
 * Inflates the voucher cell inside a card, binds it to a voucher view model and turns that model's
 * events into user feedback: snackbars for a successful apply, a removal and error messages, a
 * dialog for an invalid code, and a loading state on the apply button. All setup happens during
 * construction, in a fixed order: set the binding variable and run the pending bindings, attach a
 * lifecycle owner, register this view as a lifecycle observer, find the button, then start
 * observing.
 */
package com.obvador.app.client.presentation.account.subscriptions.manager.edit.vouchers

import app.BR
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import com.arenaflowers.arenaflowers.R
import app.voucher.SubscriptionVoucherViewModelImpl
import app.viewmodel.koin.sharedFragmentViewModel
import dialog.CustomDialog
import snackbar.CustomSnackBar
import extensions.activity
import extensions.bindVariable
import extensions.inflate
import extensions.lifecycle
import app.analytics2.asLifecycleOwner as lifecycleOwner
import extensions.showLoading
import livedata.observe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class VoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle), DefaultLifecycleObserver, KoinComponent {

    /**
     * Resolved lazily through the context and first touched in init, when it is handed to the
     * binding.
     */
    private val viewModel: SubscriptionVoucherViewModelImpl by lazy { context.sharedFragmentViewModel<SubscriptionVoucherViewModelImpl>() }
    private val binding by lazy {
        inflate(R.layout.af_subscription_voucher_cell)
    }

    /**
     * The dialog gets the context's activity as its injection parameter.
     */
    private val customDialog: CustomDialog by inject { parametersOf(context.activity) }
    private val customSnackBar: CustomSnackBar by inject()

    /**
     * Assigned in init before bindViewModel runs, because the loading observer writes to this
     * button.
     */
    private val applyButton: Button

    init {
        binding.bindVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.lifecycleOwner()
        context.lifecycle.addObserver(this)
        applyButton = binding.root.findViewById(R.id.voucher_apply_button)
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel.applySuccessEvent.observe(context) {
            customSnackBar.show(binding.root, context.getString(R.string.voucher_added))
        }
        // A null code is turned into an empty string before it is formatted into the message.
        viewModel.codeEvent.observe(context) {
            customDialog.show(
                title = context.getString(R.string.message_error_code_invalid),
                message = context.getString(R.string.voucher_code_is_invalid, it.orEmpty()),
                positiveAction = context.getString(android.R.string.ok),
                callback = null
            )
        }
        viewModel.removeSuccessEvent.observe(context) {
            customSnackBar.show(
                binding.root,
                context.getString(R.string.message_success_to_delete_voucher_from_cart)
            )
        }
        viewModel.loading.observe(context) {
            // When loading turns false, the apply label is set back explicitly.
            if (it) applyButton.showLoading() else applyButton.setText(R.string.action_apply)
        }
        viewModel.errorMessage.observe(context) {
            // Null values are skipped, so a cleared error shows no snackbar.
            if (it != null) {
                customSnackBar.show(binding.root, it)
            }
        }
    }
}
