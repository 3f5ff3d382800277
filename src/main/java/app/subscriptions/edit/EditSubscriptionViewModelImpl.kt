/*
 * Loads a subscription with its addresses and spreads the result into a summary, a delivery
 * message and four drop-down LiveData. It keeps the user's picks in a working copy and sends that
 * copy as an update request. Load and save share one result handler, which clears both progress
 * flags, shows the returned data and, for a save, also emits updateSuccess. Until a load succeeds,
 * selectDropDown and saveSubscription return without effect. Each successful result also passes
 * its charge id and voucher to the voucher view model.
 */
package app.subscriptions.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.subscription.UiEditSubscriptionInfo
import app.subscription2.SubscriptionWithAddressesUseCase
import app.subscription2.UpdateSubscriptionUseCase
import app.voucher.SubscriptionVoucherViewModelImpl
import com.arenaflowers.arenaflowers.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import livedata.SingleLiveEvent
import mapper.ErrorMapper
import result.Failure
import result.Result
import stringprovider.StringProvider
import subscription2.EditSubscriptionData
import subscription2.EditSubscriptionRequest
import subscription2.SelectionKind
import subscription2.SubscriptionDropDown

/**
 * The edit subscription screen's view model. The subscription's next charge and its voucher go to
 * the voucher view model of the same fragment, so its apply and remove act on that charge.
 */
class EditSubscriptionViewModelImpl(
    private val voucherViewModel: SubscriptionVoucherViewModelImpl,
    private val subscriptionWithAddressesUseCase: SubscriptionWithAddressesUseCase,
    private val updateSubscriptionUseCase: UpdateSubscriptionUseCase,
    private val stringProvider: StringProvider,
    private val errorMapper: ErrorMapper<String, Failure>
) : EditSubscriptionViewModel() {

    private val deliverToMessage = MutableLiveData<String>()
    private val errorMessages = SingleLiveEvent<String>()
    private val updateSuccess = SingleLiveEvent<Unit>()
    private val isLoading = MutableLiveData<Boolean>()
    private val isSaving = MutableLiveData<Boolean>()
    private val info = MutableLiveData<UiEditSubscriptionInfo>()
    /**
     * These four back getDelivery, getCoupon, getPrice and getTotal, in that order.
     */
    private val frequency = MutableLiveData<SubscriptionDropDown>()
    private val deliveryDay = MutableLiveData<SubscriptionDropDown>()
    private val subscriptionType = MutableLiveData<SubscriptionDropDown>()
    private val deliveryAddress = MutableLiveData<SubscriptionDropDown>()

    /** The subscription as loaded or saved last, with the user's picks applied. */
    private var subscription: EditSubscriptionData? = null
    /**
     * Customer id from the last loadSubscription, sent with every save; it stays 0 until a load is
     * started.
     */
    private var customerId: Long = 0

    override fun getDeliverToMessage(): LiveData<String> = deliverToMessage

    override fun getErrorMessages(): LiveData<String> = errorMessages

    override fun getUpdateSuccess(): LiveData<Unit> = updateSuccess

    override fun getIsLoading(): LiveData<Boolean> = isLoading

    override fun getIsSaving(): LiveData<Boolean> = isSaving

    override fun getSubscription(): LiveData<UiEditSubscriptionInfo> = info

    override fun getDelivery(): LiveData<SubscriptionDropDown> = frequency

    override fun getCoupon(): LiveData<SubscriptionDropDown> = deliveryDay

    override fun getPrice(): LiveData<SubscriptionDropDown> = subscriptionType

    override fun getTotal(): LiveData<SubscriptionDropDown> = deliveryAddress

    override fun loadSubscription(subscriptionId: Long, shopifyUserId: Long) {
        customerId = shopifyUserId
        // Only handle clears this flag, and it does so after both success and failure.
        isLoading.value = true
        // A load needs no extra success action, because show already fills every LiveData.
        subscriptionWithAddressesUseCase.getSubscriptionWithAddresses(subscriptionId, shopifyUserId)
            .handle { }
    }

    override fun selectDropDown(subscriptionDropDown: SubscriptionDropDown) {
        // Picks made before the first successful load are dropped.
        val current = subscription ?: return
        // Only the working copy changes here; nothing is posted, so the drop-down LiveData keep
        // their shown values until the next show.
        subscription = when (subscriptionDropDown.type) {
            SelectionKind.FREQUENCY -> current.copy(frequency = subscriptionDropDown)
            SelectionKind.DELIVERY_DAY -> current.copy(deliveryDay = subscriptionDropDown)
            SelectionKind.SUBSCRIPTION_TYPE -> current.copy(subscriptionType = subscriptionDropDown)
            SelectionKind.DELIVERY_ADDRESS -> current.copy(deliveryAddress = subscriptionDropDown)
        }
    }

    override fun saveSubscription(subscriptionId: Long) {
        // Without a loaded subscription, nothing is sent and isSaving is never set.
        val current = subscription ?: return
        isSaving.value = true
        // toRequest falls back to the loaded product handle and address id when a picked label
        // matches no flower selection or address. The response then replaces the working copy
        // through show.
        updateSubscriptionUseCase.updateSubscription(subscriptionId, customerId, toRequest(current))
            .handle { updateSuccess.value = Unit }
    }

    /**
     * Observes results on the main thread, where LiveData.value must be set. Both progress flags
     * are reset whichever request finished, and the subscription goes into disposeBag, so clearing
     * the view model disposes it.
     */
    private fun Single<Result<EditSubscriptionData, Failure>>.handle(onSuccess: () -> Unit) {
        observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: Result<EditSubscriptionData, Failure> ->
                isLoading.value = false
                isSaving.value = false
                when (result) {
                    is Result.Success -> {
                        // show runs before onSuccess, so the new data is already posted when
                        // updateSuccess fires.
                        show(result.value)
                        onSuccess()
                    }
                    is Result.Error -> errorMessages.value = errorMapper.map(result.value)
                }
            }
            .addTo(disposeBag)
    }

    private fun show(data: EditSubscriptionData) {
        // Replacing the working copy discards any picks that were not saved.
        subscription = data
        // The delivery message is the address drop-down's selected label.
        deliverToMessage.value = data.deliveryAddress.selectedValue
        info.value = UiEditSubscriptionInfo(data.addressId, data.intervalUnit, data.productHandle, data.imageUrl, data.title, data.variantTitle, data.price, data.nextCharge)
        frequency.value = data.frequency
        deliveryDay.value = data.deliveryDay
        subscriptionType.value = data.subscriptionType
        deliveryAddress.value = data.deliveryAddress
        // The voucher view model keeps this charge id for its later apply and remove calls.
        voucherViewModel.setSubscription(data.chargeId, data.voucher)
    }

    /**
     * The drop-downs show labels; the request takes what they stand for: the frequency in weeks,
     * the product handle of the picked flower selection and the id of the picked address.
     */
    private fun toRequest(data: EditSubscriptionData) = EditSubscriptionRequest(
        deliveryFrequency = toFrequencyInWeeks(data.frequency.selectedValue),
        deliveryDay = data.deliveryDay.selectedValue,
        intervalUnit = data.intervalUnit,
        productHandle = data.flowerSelections
            .firstOrNull { it.description == data.subscriptionType.selectedValue }?.name ?: data.productHandle,
        addressId = data.deliveryAddresses
            .firstOrNull { it.address == data.deliveryAddress.selectedValue }?.id?.toInt() ?: data.addressId
    )

    /**
     * Compares the label with the localized frequency labels and returns the matching weeks
     * string; a label that matches none is sent unchanged.
     */
    private fun toFrequencyInWeeks(label: String): String = when (label) {
        stringProvider.getString(R.string.subscription_frequency_weekly) -> stringProvider.getString(R.string.subscription_frequency_weekly_in_weeks)
        stringProvider.getString(R.string.subscription_frequency_fortnightly) -> stringProvider.getString(R.string.subscription_frequency_fortnightly_in_weeks)
        stringProvider.getString(R.string.subscription_frequency_monthly) -> stringProvider.getString(R.string.subscription_frequency_monthly_in_weeks)
        else -> label
    }
}
