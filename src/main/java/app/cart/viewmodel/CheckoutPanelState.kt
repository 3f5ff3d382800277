/*
 * Turns a bound Cart into summary LiveData (label, discount, unit count, total and currency sign)
 * and decides the outcome of checkout. bindSummary must run before clearSummary, because the
 * lateinit cart is read there. clearSummary emits exactly one of three one-shot events: for
 * invalid items, for a user who is not eligible (carrying the cart total), or for navigation.
 */
package app.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import app.session.UserSession
import cart.Cart
import cartutil.CartMapperUtil
import country.GetCurrentCountryConfig
import livedata.SingleLiveEvent
import user.GetUser

class CheckoutPanelState(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: GetCurrentCountryConfig,
) : CartSummaryViewModel {

    /**
     * Set only by bindSummary; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cart: Cart
    private val priceChange = SingleLiveEvent<Float>()
    private val totalAmount = MutableLiveData<Float>()
    private val quantity = MutableLiveData(0)
    private val restrictedEvent = SingleLiveEvent<Unit>()
    private val emptyCartEvent = SingleLiveEvent<Unit>()
    val cartLabel = MutableLiveData<Any>()
    val discount = MutableLiveData<String?>()
    override val currencySign = MutableLiveData<String>()

    override fun bindSummary(cart: Cart) {
        this.cart = cart
        cartLabel.postValue(cart.label)
        discount.postValue(CartMapperUtil.discount(cart))
        // Counts units rather than lines: items with quantities 2 and 3 give 5.
        itemCount.postValue(cart.items.sumBy { it.quantity })
        total.postValue(cart.totals.total)
        // Uses setValue, unlike the postValue calls above, so this must run on the main thread.
        currencySign.setValue(getCurrentCountryConfig.execute().currencySign)
    }

    override val subtotal: SingleLiveEvent<Float>
        get() = priceChange

    override val total: MutableLiveData<Float>
        get() = totalAmount

    override val itemCount: MutableLiveData<Int>
        get() = quantity

    override val checkoutEvents: SingleLiveEvent<Unit>
        get() = emptyCartEvent

    override val navigation: SingleLiveEvent<Unit>
        get() = restrictedEvent

    /**
     * Checkout process:
     *  - if any of [Cart.items] is not valid, emits [checkoutEvents]
     *  - else if the user is eligible, emits [navigation]
     *  - else emits the cart total on [subtotal]
     */
    override fun clearSummary() {
        if (!allItemsValid())
            checkoutEvents.postValue(Unit)
        else if (!isEligibleForPlan())
            // The cart's grand total is what gets emitted on subtotal.
            subtotal.postValue(cart.totals.total)
        else
            navigation.postValue(Unit)
    }

    /**
     * all returns true for an empty item list, so an empty cart passes this check.
     */
    private fun allItemsValid() = cart.items.all { it.isValid() }

    /**
     * Only an authenticated session can be eligible; any other session yields false without
     * reading the country config.
     */
    private fun isEligibleForPlan() = when (getUser.execute()) {
        is UserSession.AuthSession -> getCurrentCountryConfig.execute().isEligible()
        else -> false
    }
}
