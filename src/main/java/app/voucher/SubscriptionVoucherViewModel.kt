/*
 * Declares the state and one-shot events that a subscription voucher screen observes: the entered
 * code, the applied voucher, loading flags for applying and removing, error messages, and success
 * events, with setSubscription supplying the subscription id and its current voucher.
 */
package app.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import pricing.PriceModel

interface SubscriptionVoucherViewModel {
    fun apply()
    fun remove()
    fun setSubscription(id: Long, voucher: PriceModel?)

    /**
     * Mutable, unlike the other state, so the screen can write the entered code back into it.
     */
    val voucherCode: MutableLiveData<String?>
    val appliedVoucher: LiveData<PriceModel?>
    val loading: LiveData<Boolean>
    val applySuccessEvent: SingleLiveEvent<Unit>
    val removeSuccessEvent: SingleLiveEvent<Unit>
    val removeLoading: LiveData<Boolean>
    val errorMessage: SingleLiveEvent<String?>
    val hasVoucher: LiveData<Boolean>
    val noVoucher: LiveData<Boolean>
    val codeEvent: SingleLiveEvent<String>
}
