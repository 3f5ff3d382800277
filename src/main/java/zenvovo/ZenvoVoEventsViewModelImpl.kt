/*
 * Subscribes to web checkout events and fans each one out to a matching LiveData: continue, retry,
 * error, navigation or completion. A completed checkout also publishes its result, resets the cart
 * count, tracks the completion and sends a completion request through completeZenvoVo, with
 * loading covering that request.
 */
package zenvovo

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import cart.ResetCartUseCase
import checkout.CheckoutResult
import checkout.WebCheckoutEvent
import checkouttracking.ZenvoVoTracker
import io.reactivex.rxkotlin.addTo
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import user.GetUser
import sellara.CreateZenvoVo
import sellara.ObserveZenvoVo

internal class ZenvoVoEventsViewModelImpl(
    private val observeZenvoVoEvents: ObserveZenvoVo,
    private val completeZenvoVo: CreateZenvoVo,
    private val resetCartItemsCount: ResetCartUseCase,
    private val zenvoVoTracker: ZenvoVoTracker,
    private val getUser: GetUser,
) : BaseViewModel(), ZenvoVoEventsViewModel {

    override val error = SingleLiveEvent<Failure>()

    override val loading = MutableLiveData<Boolean>()

    override val continueEvent = SingleLiveEvent<Unit>()

    override val zenvoVoEvent = MutableLiveData<WebCheckoutEvent.Navigation>()

    override val retryEvent = SingleLiveEvent<Unit>()

    override val checkoutResult = MutableLiveData<CheckoutResult>()

    override fun observeEvents() {
        // Nothing is emitted until observeEvents is called, and each call adds another
        // subscription.
        observeZenvoVoEvents.observe()
            .subscribe { onZenvoVoEvent(it) }
            .addTo(compositeDisposable())
    }

    private fun onZenvoVoEvent(it: WebCheckoutEvent) {
        when (it) {
            is WebCheckoutEvent.Continue -> continueEvent.value = Unit
            is WebCheckoutEvent.Error -> error.value = it.value
            is WebCheckoutEvent.Retry -> retryEvent.value = Unit
            is WebCheckoutEvent.Completed -> onCheckoutCompleted(it)
            is WebCheckoutEvent.Navigation -> zenvoVoEvent.value = it
        }
    }

    private fun onCheckoutCompleted(event: WebCheckoutEvent.Completed) {
        // checkoutResult, the cart reset and tracking all happen before the completion request is
        // sent, so they do not depend on its outcome.
        loading.value = true
        checkoutResult.value = event.value
        resetCartItemsCount.reset()
        zenvoVoTracker.trackCheckoutCompleted(event.value, getUser.get())
        completeZenvoVo.create(event.value)
            .subscribe { it -> onCompleteResponse(it) }
            .addTo(compositeDisposable())
    }

    private fun onCompleteResponse(result: Result<Unit, Failure>) {
        // Errors from the completion request go to the same error stream as
        // WebCheckoutEvent.Error; success sets nothing beyond clearing loading.
        loading.value = false
        when (result) {
            is Result.Error -> {
                error.value = result.value
            }
            else -> Unit
        }
    }
}
