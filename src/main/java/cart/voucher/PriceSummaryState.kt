/*
 * Two read-only, already formatted LiveData strings for a summary view to bind.
 */
package cart.voucher

import androidx.lifecycle.LiveData

/**
 * The cart's formatted subtotal and discount, from the cart's price summary.
 */
interface PriceSummaryState {

    val subTotalLive: LiveData<String>

    val discountLive: LiveData<String>
}
