/*
 * Adds formatted subtotal and discount LiveData to a delegated cart summary view model;
 * bindSummary forwards the cart to the delegate first, then posts both values from
 * CartMapperUtil.priceSummary.
 */
package cart.voucher

import androidx.lifecycle.MutableLiveData
import app.cart.viewmodel.CartSummaryViewModel
import cart.Cart
import cartutil.CartMapperUtil

class PriceSummaryViewModel(
    private val delegate: CartSummaryViewModel
) : PriceSummaryState, CartSummaryViewModel by delegate {

    override val subTotalLive: MutableLiveData<String> = MutableLiveData()
    override val discountLive: MutableLiveData<String> = MutableLiveData()

    override fun bindSummary(cart: Cart) {
        delegate.bindSummary(cart)
        CartMapperUtil.priceSummary(cart).also {
            // When priceSummary returns null, both fields are posted as null.
            subTotalLive.postValue(it?.subTotalFormatted)
            discountLive.postValue(it?.discountFormatted)
        }
    }
}
