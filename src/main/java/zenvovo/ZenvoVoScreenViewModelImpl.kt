/*
 * Combines the checkout loader and the checkout event view models into one screen model. Most
 * outputs are the child LiveData objects passed straight through, while loading is a mediator fed
 * by both children. start marks the screen started, then triggers the load, the event subscription
 * and the loading merge, in that order.
 */
package zenvovo

import androidx.lifecycle.MediatorLiveData
import base.BaseViewModel
import org.koin.core.scope.Scope

internal class ZenvoVoScreenViewModelImpl(
    override val getZenvoVoViewModel: ZenvoVoViewModel,
    override val zenvoVoEventsViewModel: ZenvoVoEventsViewModel,
    private val zenvoVoScope: Scope
) : BaseViewModel(), ZenvoVoScreenViewModel {

    override val checkoutData = getZenvoVoViewModel.zenvoVo

    override val loading = MediatorLiveData<Boolean>()

    override val continueEvent = zenvoVoEventsViewModel.continueEvent

    override val retryEvent = zenvoVoEventsViewModel.retryEvent

    override val checkoutResult = zenvoVoEventsViewModel.checkoutResult

    private var started = false
    override fun isStarted(): Boolean {
        return started
    }

    fun setStarted(started: Boolean) {
        this.started = started
    }

    init {
        zenvoVoEventsViewModel.zenvoVoEvent
    }

    override fun start() {
        this.started = true
        getZenvoVoViewModel.loadZenvoVo()
        zenvoVoEventsViewModel.observeEvents()
        mergeLoadingSources()
    }

    // Re-attaches both loading sources so the screen shows whichever one last emitted.
    private fun mergeLoadingSources() {
        with(loading) {
            // Removing before adding lets start run more than once. MediatorLiveData.addSource
            // throws when a source is already registered with a different observer, and each call
            // here creates a new lambda.
            removeSource(getZenvoVoViewModel.loading)
            addSource(getZenvoVoViewModel.loading) { loading.value = it }

            removeSource(zenvoVoEventsViewModel.loading)
            addSource(zenvoVoEventsViewModel.loading) { loading.value = it }
        }
    }

    override fun onCleared() {
        // Closes the checkout scope before the base class clears its subscriptions.
        zenvoVoScope.close()
        super.onCleared()
    }
}
