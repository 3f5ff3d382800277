/*
 * Contract for the account screen's parent view model. load fills the content list and the loading
 * values, and row taps become events. Deep-link results split into either a failure event or a
 * deep-link event.
 */
package account.ui

import androidx.lifecycle.LiveData
import deeplink.DeepLink
import result.Failure
import result.Result
import uimodel.AccountContent

interface AccountViewModel {
    val openLoginEvent: LiveData<Unit>
    val deepLinkPoqEvent: LiveData<DeepLink>
    val openDetailsEvent: LiveData<Unit>
    val accountContentList: LiveData<List<AccountContent>?>
    fun load()
    fun onLogout()
    fun onLoginClicked()
    fun onDetailsClicked()
    fun showPoqResultDeepLink(poqResultDeepLink: Result<DeepLink, Failure>)
    val loadingState: LiveData<Boolean>
    val isLoading: Boolean
    val poqResultEvent: LiveData<Failure>
    val errorEvent: LiveData<Failure>
}
