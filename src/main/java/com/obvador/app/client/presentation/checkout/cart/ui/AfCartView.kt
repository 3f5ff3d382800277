package com.obvador.app.client.presentation.checkout.cart.ui

import dialog.CustomDialog
import snackbar.CustomSnackBar
import android.content.Context
import android.util.AttributeSet
import com.arenaflowers.arenaflowers.R
import com.obvador.platform.view.checkout.cart.ui.PoqCartView
import viewmodels.viewModel
import livedata.observe
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import util.ContextHelper
import viewmodel.CartItemsViewModel
import cart.voucher.CartViewModel

/**
 * Class AfCartView, representing the view for the cart.
 *
 * @param context the context of the view
 * @param attrs the attributes applied to the view
 */
class AfCartView(
    context: Context,
    attrs: AttributeSet
) : PoqCartView(context, attrs) {

    /**
     * The cart view model as a [CartItemsViewModel], or null if it is of another type.
     */
    private val cartViewModel2: CartItemsViewModel? = cartViewModel as? CartItemsViewModel

    /**
     * The [CartViewModel]
     */
    private val customCartStateViewModel: CartViewModel by this.context.viewModel<CartViewModel>()

    /**
     * The [CustomDialog] to be used in the view.
     */
    private val customDialog: CustomDialog by inject<CustomDialog> {
        // The dialog is built with the activity found from the view's context rather than the
        // context itself.
        parametersOf(ContextHelper.findActivity(this.context))
    }

    /**
     * The [CustomSnackBar] to be used in the view.
     */
    private val customSnackBar: CustomSnackBar by inject<CustomSnackBar>()

    /**
     * Adds the observers of the custom cart state view model to the view.
     */
    private fun bindObservers() {
        customCartStateViewModel
            .messageEvent()
            .observe(context) {
                customSnackBar.show(binding.root, it)
            }
        customCartStateViewModel
            .invalidCodeEvent()
            .observe(context) {
                // Only a positive button is shown; the event value is the dialog's message.
                customDialog.show(
                    context.getString(R.string.message_error_code_invalid),
                    it,
                    context.getString(android.R.string.ok),
                    negativeAction = null
                )
            }
        customCartStateViewModel
            .voucherDeletedEvent()
            .observe(context) {
                customSnackBar.show(
                    binding.root,
                    context.getString(R.string.message_success_to_delete_voucher_from_cart)
                )
            }
        customCartStateViewModel
            .partialUpdateErrorEvent()
            .observe(context) {
                // A duration of 0 is passed instead of the default used by show.
                customSnackBar.show(
                    binding.root,
                    resources.getString(R.string.message_error_partial_update),
                    0
                )
            }
    }

    /**
     * Method load cart.
     */
    override fun loadCart() {
        // The base cart must load before the observers are bound; they are bound again on every
        // call, so repeated loads add repeated observers.
        super.loadCart()
        bindObservers()
    }

    /**
     * Observes the cart items and passes them to the adapter.
     */
    override fun observeCartItems() {
        // Nothing is observed when the cart view model is not a CartItemsViewModel, so the adapter
        // is never updated here.
        cartViewModel2?.let { v ->
            v.cartItems()?.observe(context) {
                adapter.updateItems(it)
            }
        }
    }
}
