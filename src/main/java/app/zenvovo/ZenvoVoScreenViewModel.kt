/*
 * Joins a web screen view model and the checkout events view model into one screen-facing
 * ZenvoVoViewModel. Checkout state is mapped from the web state, and close, retry and subscription
 * events pass straight through from the events view model. Loading mirrors the events view model's
 * loading once startSubscription runs. startSubscription starts event observation on first use and
 * loads the URL on every call. onCleared closes the injected scope.
 */
package app.zenvovo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import base.BaseViewModel
import checkout.CheckoutState
import zenvovo.ZenvoVoEventsViewModel
import org.koin.core.scope.Scope
import subscriptionmapper.SubscriptionMapper
import app.webview.auth.SubscriptionViewModel
import webstate.SubscriptionState

class ZenvoVoScreenViewModel(
    zenvoVoEventsViewModel: ZenvoVoEventsViewModel,
    private val zenvoVoScope: Scope,
    private val zenvoVoSubscriptionMapper: SubscriptionMapper,
    webScreenViewModel: SubscriptionViewModel,
) : BaseViewModel(), ZenvoVoViewModel {

    override val eventsViewModel = zenvoVoEventsViewModel

    private val screenViewModel = webScreenViewModel
    /**
     * Recomputed on each web state change; a null state maps to null without calling the mapper.
     */
    override val checkoutState = Transformations.map(webScreenViewModel.webState) { mapCheckoutState(it) }
    override val loading = MediatorLiveData<Boolean>()
    override val closeEvents = zenvoVoEventsViewModel.continueEvent
    override val retryEvents = zenvoVoEventsViewModel.retryEvent
    override val subscriptionEvents = zenvoVoEventsViewModel.checkoutResult

    init {
        // The checkout event stream is read once here; its value is not kept.
        zenvoVoEventsViewModel.zenvoVoEvent
    }

    /**
     * The source is removed before it is re-added because each call passes a new lambda, and
     * MediatorLiveData rejects adding the same source again with a different observer, so repeated
     * startSubscription calls would otherwise throw.
     */
    private fun syncLoading() {
        loading.removeSource(eventsViewModel.loading)
        loading.addSource(eventsViewModel.loading) {
            loading.postValue(it)
        }
    }

    private fun mapCheckoutState(subscription: SubscriptionState?): CheckoutState? =
        subscription?.let { zenvoVoSubscriptionMapper.map(it.first, it.second) }

    override var isStarted = false

    override fun startSubscription(startSubscriptionUrl: String) {
        // Only the first call subscribes to events; later calls still resync loading and reload
        // the URL.
        if (!isStarted) eventsViewModel.observeEvents()
        isStarted = true
        syncLoading()
        screenViewModel.load(startSubscriptionUrl, null)
    }

    override fun onCleared() {
        // Releases the objects held in the injected Koin scope when this view model is cleared.
        zenvoVoScope.close()
        super.onCleared()
    }
}
