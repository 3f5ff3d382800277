@file:JvmName("CartSummaryMapper")

package cart.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.cart.viewmodel.CartSummaryViewModel
import app.cart.viewmodel.CheckoutPanelState

/*
 * What the checkout panel shows besides its view model's totals: the cart's label and, as
 * subtitle, the discount its vouchers give.
 */

/** The cart's label (null for another summary view model). */
fun getLabel(viewModel: CartSummaryViewModel?): LiveData<String>? =
    (viewModel as? CheckoutPanelState)?.let { Transformations.map(it.cartLabel) { label -> label?.toString().orEmpty() } }

/** The cart's formatted discount, empty while no voucher gives one. */
fun getSubtitle(viewModel: CartSummaryViewModel?): LiveData<String>? =
    (viewModel as? CheckoutPanelState)?.let { Transformations.map(it.discount) { discount -> discount.orEmpty() } }
