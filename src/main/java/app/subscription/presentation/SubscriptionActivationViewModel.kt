/*
 * Backs the subscription activation screen by deriving its state from a shared subscription
 * manager view model. The list and the empty flag are both mapped from the manager's subscription
 * data, so any new data there updates both. activate marks content rows busy, sets the manager's
 * loading state and runs the use case, with the result delivered on the main thread. On success it
 * asks the manager to reload. On error it clears the busy state and posts a mapped message as a
 * one-off event.
 */
package app.subscription.presentation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import base.BaseViewModel
import subscription2.SubscriptionData
import mapper.ErrorMapper
import filtering.SectionMapper
import livedata.SingleLiveEvent
import app.subscription.ui.Subscription
import result.Failure
import result.Result
import app.subscription2.GetSubscriptionDetailsUseCase
import subscription.viewmodel.BaseSubscriptionManagerViewModel
import io.reactivex.rxkotlin.addTo

class SubscriptionActivationViewModel(
    private val subscriptionViewModel: BaseSubscriptionManagerViewModel,
    subscriptionToUiSubscriptionMapper: SectionMapper,
    private val activateSubscriptionUseCase: GetSubscriptionDetailsUseCase,
    private val errorMapper: ErrorMapper<String, Failure>
) : BaseViewModel(), SubscriptionActivationContract {

    private val errorEvent = SingleLiveEvent<String>()
    /**
     * Transformations.map returns a MediatorLiveData, which is a MutableLiveData subclass, so the
     * cast holds. This lets setItemsActivating post edited copies. Any later emission from the
     * manager's data replaces those edits.
     */
    private val subscriptions: MutableLiveData<List<Subscription>> = Transformations.map(
        subscriptionViewModel.getSubscriptionData(),
        SubscriptionListMapper<List<SubscriptionData>, List<Subscription>>(subscriptionToUiSubscriptionMapper)
    ) as MutableLiveData<List<Subscription>>

    /**
     * True when the manager's list is empty. It is derived apart from subscriptions, so busy-state
     * edits never change it.
     */
    private val isEmpty: LiveData<Boolean> = Transformations.map(
        subscriptionViewModel.getSubscriptionData(),
        IsEmptyListMapper<List<SubscriptionData>, Boolean>()
    )

    override fun activate(vendor: Long, vendorSubscription: Long) {
        // A null loading value counts as busy, while a null initial-loading value counts as
        // finished. For example, loading false with initial loading null is allowed, but loading
        // null is refused. A refused request is dropped without any message.
        if (canActivate()) {
            setItemsActivating(true)
            // handleError undoes this with setLoadingState(false, false). On success nothing here
            // resets it or the busy rows, and only loadSubscriptions is called.
            subscriptionViewModel.setLoadingState(false, true)

            val disposable = activateSubscriptionUseCase.getSubscriptionDetails(vendor, vendorSubscription)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(::handleActivateSubscription)
            disposable.addTo(disposables)
        }
    }

    override fun getSubscriptions(): MutableLiveData<List<Subscription>> = subscriptions

    override fun getErrorEvent(): SingleLiveEvent<String> = errorEvent

    override fun refresh() {
        subscriptionViewModel.openPersonalSubscription()
    }

    override fun isEmpty(): LiveData<Boolean> = isEmpty

    /**
     * Success ignores the returned data and asks the manager to reload with isRefresh false.
     */
    private fun handleActivateSubscription(result: Result<SubscriptionData, Failure>) {
        when (result) {
            is Result.Success -> subscriptionViewModel.loadSubscriptions(isRefresh = false)
            is Result.Error -> handleError(result.value)
        }
    }

    /**
     * Clears the row busy flags and the manager's loading state first, then maps the failure to
     * text and posts it as a single event.
     */
    private fun handleError(failure: Failure) {
        setItemsActivating(false)
        subscriptionViewModel.setLoadingState(false, false)
        val errorMessage = errorMapper.map(failure)
        errorEvent.postValue(errorMessage)
    }

    /**
     * Marks every Content row, not only the one being activated, and leaves other rows untouched.
     * For example, [Content a, Status, Content b] with true becomes [a busy, Status, b busy]. If
     * the list has no value yet, null is posted.
     */
    private fun setItemsActivating(isActivating: Boolean) {
        subscriptions.postValue(
            subscriptions.value
                ?.map {
                    if (it is Subscription.Content) {
                        it.copy(isActivateInProgress = isActivating)
                    } else {
                        it
                    }
                }
        )
    }

    // Activation is only allowed once loading has finished and no initial load is running.
    private fun canActivate(): Boolean =
        subscriptionViewModel.getLoading().value == false &&
                (subscriptionViewModel.getInitialLoading().value == null || subscriptionViewModel.getInitialLoading().value == false)


    /**
     * Adapts SectionMapper to the Function that Transformations.map expects. The cast to O is
     * unchecked, so a wrong O surfaces only where the value is read.
     */
    class SubscriptionListMapper<I, O> constructor(private val mapper: SectionMapper) : Function<I, O> {

        override fun apply(input: I): O = mapper.toSections(input as List<SubscriptionData>) as O
    }

    class IsEmptyListMapper<I, O> : Function<I, O> {
        /**
         * Maps any list to whether it is empty. An input that is not a List throws
         * ClassCastException.
         */
        override fun apply(input: I): O = (input as List<*>).isEmpty() as O
    }
}
