/*
 * Drives the account screen. load subscribes to ObserveAccountContent, maps each ready list of
 * domain items to UI items and publishes it, tracking progress both in a plain flag and in
 * loadingState. Child row view models call back into onLogout, onLoginClicked, onDetailsClicked
 * and showPoqResultDeepLink, which emit SingleLiveEvents for navigation or failures. Every
 * subscription is added to disposables from BaseViewModel.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import deeplink.DeepLink
import app.accountcontent.AccountContent as AccountItem
import livedata.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import mapper.ErrorMapper
import outcome.Outcome as Resource
import outcome.Outcome.Loading
import outcome.Outcome.Ready
import result.Failure
import result.Result
import result.Result.Error
import result.Result.Success
import accounttracking.AccountTracker
import uimodel.AccountContent
import usecase.LogoutUseCase
import usecase.ObserveAccountContent
import user.GetUser
import base.BaseViewModel

class AccountViewModelImpl(
    private val observeAccountContent: ObserveAccountContent,
    private val domainToUiAccountContentListMapper: ErrorMapper<List<AccountContent>, List<AccountItem>>,
    private val logoutUseCase: LogoutUseCase,
    private val accountTracker: AccountTracker,
    private val getUser: GetUser,
) : BaseViewModel(), AccountViewModel {

    /**
     * Separate from `loadingState`; only `load` and result handling change it.
     */
    private var loading = false
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override val isLoading: Boolean
        get() = loading

    override val errorEvent = SingleLiveEvent<Failure>()
    override val poqResultEvent = SingleLiveEvent<Failure>()
    override val loadingState = MutableLiveData<Boolean>()

    override val accountContentList = MutableLiveData<List<AccountContent>?>()
    override val openLoginEvent = SingleLiveEvent<Unit>()
    override val openDetailsEvent = SingleLiveEvent<Unit>()
    /**
     * Private backing event, exposed through deepLinkPoqEvent.
     */
    private val poqResultDeepLinkEvent = SingleLiveEvent<DeepLink>()
    override val deepLinkPoqEvent: SingleLiveEvent<DeepLink>
        get() = poqResultDeepLinkEvent

    override fun onDetailsClicked() {
        openDetailsEvent.value = Unit
    }

    /**
     * An Error sends its failure to poqResultEvent. A Success sends the deep link to the private
     * event that deepLinkPoqEvent returns.
     */
    override fun showPoqResultDeepLink(poqResultDeepLink: Result<DeepLink, Failure>) {
        when (poqResultDeepLink) {
            is Error -> {
                poqResultEvent.value = poqResultDeepLink.value
            }
            is Success -> {
                poqResultDeepLinkEvent.value = poqResultDeepLink.value
            }
        }
    }

    override fun load() {
        setLoading(true)
        loadingState.value = true
        // The flag and loadingState are both set to true before subscribing, so they read true
        // before any emission arrives. Each call adds another subscription to disposables.
        observeAccountContent().subscribe { result ->
            handleSubscription(result)
        }.addTo(disposables)
    }

    override fun onLogout() {
        // The user id is read and tracked before the logout use case is subscribed. The logout's
        // completion is not observed here.
        accountTracker.trackLogout(getUser().userId)
        logoutUseCase().subscribe().addTo(disposables)
    }

    override fun onLoginClicked() {
        openLoginEvent.value = Unit
    }

    /**
     * `Loading` re-shows progress; `Ready` carries either a failure or items to map.
     */
    private fun handleSubscription(result: Resource<Result<List<AccountItem>, Failure>>) {
        // A Loading emission sets only loadingState and leaves the plain flag as it was.
        when (result) {
            is Loading -> loadingState.value = true
            is Ready -> {
                // For example, Ready(Error(f)) clears the flag and fires errorEvent with f,
                // leaving accountContentList unchanged. Ready(Success(items)) clears the flag and
                // publishes the mapped list. Both cases then set loadingState to false.
                when (val resultValue = result.value) {
                    is Error -> handleErrorResult(resultValue)
                    is Success -> {
                        setLoading(false)
                        accountContentList.value = domainToUiAccountContentListMapper.map(resultValue.value)
                    }
                }
                loadingState.value = false
            }
        }
    }

    private fun handleErrorResult(result: Error<Failure>) {
        setLoading(false)
        errorEvent.value = result.value
    }
}
