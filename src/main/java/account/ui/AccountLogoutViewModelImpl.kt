/*
 * Keeps the bound Logout item in LiveData and hands logout taps to the shared AccountViewModel,
 * which tracks the logout and then runs it.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import uimodel.AccountContent.Logout

class AccountLogoutViewModelImpl(
    private val accountViewModel: AccountViewModel
) : AccountLogoutViewModel {

    override fun onLogout() {
        accountViewModel.onLogout()
    }

    override fun bindContent(uiAccountContent: Logout) {
        logoutLiveData.value = uiAccountContent
    }

    val logoutLiveData = MutableLiveData<Logout>()
}
