/*
 * Drives a web checkout screen from a stream of checkout events. observeEvents subscribes to the
 * event source and routes each event to a LiveData output, and a completed event starts the
 * finishing work. On completion it shows loading, publishes the result, resets the cart count and
 * tracks the checkout with the current user. It then subscribes to cart deletion and checkout
 * creation. All subscriptions go into compositeDisposable, so they are held by the view model's
 * own disposable set.
 */
package app.zenvovo

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import cart.DeleteCart
import cart.ResetCartUseCase as ResetCartItemsCount
import cart.Cart
import checkout.CheckoutResult
import checkout.WebCheckoutEvent
import zenvovo.ZenvoVoEventsViewModel
import livedata.SingleLiveEvent
import result.Failure
import result.Result
import io.reactivex.rxkotlin.addTo
import checkouttracking.ZenvoVoTracker as WebCheckoutTracker
import sellara.CreateZenvoVo
import sellara.ObserveZenvoVo
import user.GetUser

class ZenvoVoEventsViewModelImpl(
    private val observeZenvoVoEvents: ObserveZenvoVo,
    private val completeZenvoVo: CreateZenvoVo,
    private val resetCartItemsCount: ResetCartItemsCount,
    private val zenvoVoTracker: WebCheckoutTracker,
    private val getUser: GetUser,
    private val deleteCart: DeleteCart,
) : BaseViewModel(), ZenvoVoEventsViewModel {

    override val error = SingleLiveEvent<Failure>()
    override val loading = MutableLiveData<Boolean>()
    override val continueEvent = SingleLiveEvent<Unit>()
    override val retryEvent = SingleLiveEvent<Unit>()
    override val checkoutResult = MutableLiveData<CheckoutResult>()
    override val zenvoVoEvent = MutableLiveData<WebCheckoutEvent.Navigation>()

    /**
     * Only checkout creation clears loading, so the loading state ends when creation finishes,
     * whatever deletion returned.
     */
    private fun handleCompleteZenvoVo(result: Result<Unit, Failure>) {
        loading.postValue(false)
        if (result is Result.Error) {
            error.postValue(result.value)
        }
    }

    /**
     * A successful delete's Cart is ignored; only failures reach the error event.
     */
    private fun handleDeleteCart(result: Result<Cart, Failure>) {
        if (result is Result.Error) {
            error.postValue(result.value)
        }
    }

    /**
     * postValue is used throughout, so these updates may come from whatever thread the event
     * stream emits on; observers see them on the main thread.
     */
    private fun handleSubmit(submit: WebCheckoutEvent.Completed) {
        loading.postValue(true)
        checkoutResult.postValue(submit.value)
        resetCartItemsCount.reset()
        zenvoVoTracker.trackCheckoutCompleted(submit.value, getUser())
        // Deletion and creation are subscribed back to back; neither waits for the other's result.
        deleteCart()
            .subscribe(::handleDeleteCart)
            .addTo(compositeDisposable)
        completeZenvoVo.create(submit.value)
            .subscribe(::handleCompleteZenvoVo)
            .addTo(compositeDisposable)
    }

    /**
     * Every WebCheckoutEvent subtype has a branch; Navigation events are stored rather than handled
     * here.
     */
    private fun handleZenvoVoResponse(event: WebCheckoutEvent) {
        when (event) {
            is WebCheckoutEvent.Completed -> handleSubmit(event)
            is WebCheckoutEvent.Navigation -> zenvoVoEvent.postValue(event)
            is WebCheckoutEvent.Continue -> continueEvent.postValue(Unit)
            is WebCheckoutEvent.Error -> error.postValue(event.value)
            is WebCheckoutEvent.Retry -> retryEvent.postValue(Unit)
        }
    }

    /**
     * Each call adds another subscription, so calling it twice would route every event twice; the
     * screen view model calls it only once, guarded by isStarted.
     */
    override fun observeEvents() {
        observeZenvoVoEvents.observe()
            .subscribe(::handleZenvoVoResponse)
            .addTo(compositeDisposable)
    }
}
