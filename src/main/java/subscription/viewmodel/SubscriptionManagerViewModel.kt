/*
 * Loads the subscription manager screen through a use case on an IO thread, handles the result on
 * the main thread and spreads it across LiveData fields the UI observes. Each load raises one of
 * two loading flags, picked by isRefresh, and lowers the same flag when the result arrives.
 * Failures are turned into text by the error mapper and posted as error events. Opening the
 * personal subscription page shows the initial loading flag and posts the returned deep link as a
 * navigation event.
 */
package subscription.viewmodel

import androidx.lifecycle.MutableLiveData
import app.subscription2.StartSubscriptionPageUseCase
import app.subscription2.SubscriptionScreenUseCase
import deeplink.DeepLink
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import mapper.ErrorMapper
import result.Failure
import result.Result
import subscription2.Delivery
import subscription2.SubscriptionData
import subscription2.SubscriptionManagerData
import subscription2.SubscriptionStatus

class SubscriptionManagerViewModel(
    private val getSubscriptionsManagerData: SubscriptionScreenUseCase,
    private val getPersonalSubscriptionDeepLink: StartSubscriptionPageUseCase,
    private val errorMapper: ErrorMapper<String, Failure>
) : BaseSubscriptionManagerViewModel() {

    private val loading = MutableLiveData<Boolean>()
    private val initialLoading = MutableLiveData<Boolean>()
    /**
     * This is a plain field, not LiveData, so it is read synchronously through isRefreshing.
     * refresh sets it to true and showError sets it back to false.
     */
    private var refreshing: Boolean = false
    private val hasSubscriptions = MutableLiveData<Boolean>()
    private val userName = MutableLiveData<String>()
    private val nextDeliveryDate = MutableLiveData<String>()
    private val deliveries = MutableLiveData<List<Delivery>>()
    private val subscriptionData = MutableLiveData<List<SubscriptionData>>()
    private val errorMessage = SingleLiveEvent<String>()
    private val navigationEvent = SingleLiveEvent<DeepLink>()
    /**
     * Starts at 0 so observers get a count before the first load completes.
     */
    private val activeCount = MutableLiveData(0)

    private fun showError(failure: Failure) {
        setRefreshing(false)
        errorMessage.postValue(errorMapper.map(failure))
    }

    private fun handleSubscriptionData(
        result: Result<SubscriptionManagerData, Failure>,
        isRefresh: Boolean
    ) {
        // The flag is cleared before branching, so both success and error stop the indicator that
        // loadSubscriptions started.
        setLoadingState(isRefresh, false)
        when (result) {
            is Result.Success -> applySubscriptionData(result.value)
            is Result.Error -> showError(result.value)
        }
    }

    private fun applySubscriptionData(data: SubscriptionManagerData) {
        userName.postValue(data.userName)
        deliveries.postValue(data.deliveries)
        // Follows the delivery list, so an empty deliveries list posts false whatever
        // subscriptionData holds.
        hasSubscriptions.postValue(data.deliveries.isNotEmpty())
        subscriptionData.postValue(data.subscriptionData)
        nextDeliveryDate.postValue(data.nextDeliveryDate)
        activeCount.postValue(countActiveSubscriptions(data))
    }

    private fun countActiveSubscriptions(data: SubscriptionManagerData): Int {
        // Only ACTIVE entries count, so statuses [ACTIVE, CANCELLED, ACTIVE, UNKNOWN] give 2.
        return data.subscriptionData.filter { it.status == SubscriptionStatus.ACTIVE }.size
    }

    override fun getDeliveries(): MutableLiveData<List<Delivery>> = deliveries

    override fun getNextDeliveryDate(): MutableLiveData<String> = nextDeliveryDate

    override fun getNavigationEvent(): SingleLiveEvent<DeepLink> = navigationEvent

    override fun getSubscriptionData(): MutableLiveData<List<SubscriptionData>> = subscriptionData

    override fun getUserName(): MutableLiveData<String> = userName

    override fun getHasSubscriptions(): MutableLiveData<Boolean> = hasSubscriptions

    override fun getLoading(): MutableLiveData<Boolean> = loading

    override fun getInitialLoading(): MutableLiveData<Boolean> = initialLoading

    fun setRefreshing(state: Boolean) {
        refreshing = state
    }

    override fun isRefreshing(): Boolean = refreshing

    override fun loadSubscriptions(isRefresh: Boolean) {
        // The indicator is raised before the request starts, and handleSubscriptionData lowers the
        // same one using the same isRefresh.
        setLoadingState(isRefresh, true)

        // The subscription is added to compositeDisposable from BaseViewModel, which ties its
        // lifetime to that container.
        getSubscriptionsManagerData.loadSubscriptionScreen()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { getSubscriptionDataResult ->
                handleSubscriptionData(getSubscriptionDataResult, isRefresh)
            }.addTo(compositeDisposable)
    }

    // isRefresh selects which of the two loading indicators is updated
    override fun setLoadingState(isRefresh: Boolean, state: Boolean) {
        if (isRefresh) {
            loading.postValue(state)
        } else if (!isRefresh) {
            initialLoading.postValue(state)
        }
    }

    override fun refresh() {
        // Set before loading so that isRefreshing reports true while the request runs.
        setRefreshing(true)
        loadSubscriptions(true)
    }

    override fun openPersonalSubscription() {
        // Uses the initial loading indicator, not the refresh one.
        setLoadingState(isRefresh = false, state = true)

        // There is no subscribeOn or observeOn here, so the result is handled on whatever thread
        // the use case emits on. postValue lets the LiveData updates come from any thread.
        getPersonalSubscriptionDeepLink.getStartSubscriptionPage()
            .subscribe { result ->
                setLoadingState(isRefresh = false, state = false)
                // Errors here are posted directly rather than through showError, so the refreshing
                // flag is left as it is.
                when (result) {
                    is Result.Success -> navigationEvent.postValue(result.value)
                    is Result.Error -> errorMessage.postValue(errorMapper.map(result.value))
                }
            }
            .addTo(compositeDisposable)
    }

    override fun getActiveCount(): MutableLiveData<Int> = activeCount

    override fun getErrorMessage(): SingleLiveEvent<String> = errorMessage
}
