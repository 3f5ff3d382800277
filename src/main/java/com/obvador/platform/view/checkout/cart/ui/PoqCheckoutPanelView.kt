/*
 * Shows the checkout panel. It binds a CartSummaryViewModel and an edit-mode flag into the panel
 * layout once both have been supplied through their setters, in either order. After binding, each
 * checkoutEvents emission opens an out-of-stock dialog.
 */
package com.obvador.platform.view.checkout.cart.ui

import dialog.CustomDialog
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import livedata.observe
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.BR
import com.arenaflowers.arenaflowers.R
import util.ContextHelper
import util.DataBindingUtils
import util.LayoutResolver
import app.cart.viewmodel.CartSummaryViewModel

open class PoqCheckoutPanelView
@JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    CheckoutPanelView(context, attrs) {

    protected val binding = LayoutResolver.inflate<ViewDataBinding>(this, R.layout.view_checkout_panel)
    private val customDialog: CustomDialog by inject { parametersOf(context) }
    // Both fields stay null until their setters run, and null means that value has not been
    // supplied yet.
    private var isEditMode: Boolean? = null
    private var viewModel: CartSummaryViewModel? = null

    private fun bindViewModel() {
        // Binding waits until both values are set. For example, setViewModel followed by
        // setIsEditMode binds on the second call, and any later setter call binds again.
        if (isEditMode == null || viewModel == null) {
            return
        }
        DataBindingUtils.setVariable(
            binding,
            BR.viewModel,
            viewModel!!
        )
        DataBindingUtils.setVariable(
            binding,
            BR.isEditMode,
            isEditMode!!
        )
        binding.executePendingBindings()
        binding.lifecycleOwner = ContextHelper.getLifecycleOwner(context)

        // Each call that passes the guard adds another observer to checkoutEvents.
        viewModel?.checkoutEvents?.observe(context) { showOutOfStockDialog() }
    }

    private fun showOutOfStockDialog() {
        // Title, message and the single OK action come from string resources, and no callback is
        // passed.
        customDialog.show(
            title = resources.getString(R.string.title_out_of_stock_item),
            message = resources.getString(R.string.message_out_of_stock_item),
            positiveAction = resources.getString(R.string.action_ok),
            callback = null
        )
    }

    override fun setIsEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        bindViewModel()
    }

    override fun setViewModel(checkoutPanelViewModel: CartSummaryViewModel) {
        viewModel = checkoutPanelViewModel
        bindViewModel()
    }
}
