/*
 * Manages the voucher on one subscription charge. apply sends the entered code and remove deletes
 * the applied voucher; each result updates appliedVoucher, a progress flag and a one-shot event.
 * setSubscription must run first, since both requests use the id it stores;
 * EditSubscriptionViewModelImpl calls it after every successful load or save. Results are observed
 * on the main thread and their subscriptions join disposeBag, so clearing the view model disposes
 * them.
 */
package app.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.subscription2.ApplyPromoCodeUseCase
import app.subscription2.SubscriptionByIdActionUseCase
import base.BaseViewModel
import mapper.ErrorMapper
import livedata.SingleLiveEvent
import pricing.PriceModel
import result.Failure
import result.Result
import io.reactivex.rxkotlin.addTo

class SubscriptionVoucherViewModelImpl constructor(
    applySubscriptionVoucher: ApplyPromoCodeUseCase,
    removeSubscriptionVoucher: SubscriptionByIdActionUseCase,
    private val errorMapper: ErrorMapper<String, Failure>,
) : BaseViewModel(), SubscriptionVoucherViewModel {

    private val applyVoucherUseCase = applySubscriptionVoucher
    private val removeVoucherUseCase = removeSubscriptionVoucher

    override val applySuccessEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    override val codeEvent: SingleLiveEvent<String> =
        SingleLiveEvent()

    override val removeSuccessEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    /**
     * The entered code: apply reads its current value, and a successful apply sets it to null.
     */
    override val voucherCode: MutableLiveData<String?> =
        MutableLiveData()

    /**
     * The voucher on the charge, null when there is none. setSubscription, a successful apply and
     * a successful remove (which sets null) write it.
     */
    override val appliedVoucher: MutableLiveData<PriceModel?> =
        MutableLiveData()

    /**
     * Progress of apply only; remove reports through removeLoading.
     */
    override val loading: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Shared by apply and remove failures and holds the mapped failure text.
     */
    override val errorMessage: SingleLiveEvent<String?> =
        SingleLiveEvent()

    override val removeLoading: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * hasVoucher and noVoucher both derive from appliedVoucher and always hold opposite values.
     */
    override val hasVoucher: LiveData<Boolean> =
        Transformations.map(appliedVoucher, ::isNonNullVoucher)

    override val noVoucher: LiveData<Boolean> =
        Transformations.map(appliedVoucher, ::isNullVoucher)
    /**
     * Stays empty until setSubscription runs, and apply and remove pass it to the use cases
     * unchanged.
     */
    private var subscriptionId: String = ""

    private fun handleApplyResult(result: Result<PriceModel, Failure>) {
        // Loading is cleared before branching, so it ends on both success and failure.
        loading.postValue(false)
        when (result) {
            is Result.Success -> {
                applySuccessEvent.postValue(Unit)
                // A successful apply clears the entered code, so the same code is not resubmitted
                // by accident.
                voucherCode.postValue(null)
                appliedVoucher.postValue(result.value)
            }
            is Result.Error -> {
                // On failure, appliedVoucher and voucherCode stay as they were, and only a mapped
                // message is emitted.
                errorMessage.postValue(errorMapper.map(result.value))
            }
        }
    }

    /**
     * Mirrors handleApplyResult for remove: removeLoading is cleared first, a failure keeps
     * appliedVoucher, and a success sets it to null, which turns hasVoucher false.
     */
    private fun handleRemoveResult(result: Result<Unit, Failure>) {
        removeLoading.postValue(false)
        when (result) {
            is Result.Error -> {
                errorMessage.postValue(errorMapper.map(result.value))
            }
            is Result.Success -> {
                appliedVoucher.postValue(null)
                removeSuccessEvent.postValue(Unit)
            }
        }
    }

    private fun isNullVoucher(prevVoucherState: PriceModel?): Boolean =
        prevVoucherState == null

    private fun isNonNullVoucher(prevVoucherState: PriceModel?): Boolean =
        prevVoucherState != null

    override fun apply() {
        // A null or blank code sends no request, and loading is never set.
        voucherCode.value.takeUnless { it.isNullOrBlank() }
            ?.let { code ->
                loading.postValue(true)

                // The code is sent as entered: takeUnless only rejects blank values, so " X " goes
                // out with its spaces.
                applyVoucherUseCase.applyPromoCode(subscriptionId, code)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(::handleApplyResult)
                        .addTo(disposeBag)
            }
    }

    override fun setSubscription(id: Long, voucher: PriceModel?) {
        // The Long id is stored in its decimal form, e.g. 42 becomes "42".
        subscriptionId = id.toString()
        // The voucher given here replaces any earlier one, even when it is null.
        setAppliedVoucher(voucher)
    }

    /**
     * postValue hands the change to the main thread, so appliedVoucher.value may not show it right
     * after this call returns.
     */
    fun setAppliedVoucher(voucher: PriceModel?): Unit =
        appliedVoucher.postValue(voucher)

    override fun remove() {
        // Uses removeLoading, separate from loading, so apply and remove show progress
        // independently.
        removeLoading.postValue(true)
        // Remove does not check appliedVoucher; a request goes out whatever the current voucher
        // state.
        removeVoucherUseCase.invokeById(id = subscriptionId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::handleRemoveResult)
                .addTo(disposeBag)
    }
}
