/*
 * Splits a bound Menu item into LiveData and forwards details and login taps to the shared
 * AccountViewModel, which turns them into one-shot navigation events.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import uimodel.AccountContent.Menu

class AccountMenuViewModelImpl(
    private val accountViewModel: AccountViewModel
) : AccountMenuViewModel {

    override fun onDetailsClicked() {
        accountViewModel.onDetailsClicked()
    }

    override fun onLoginClicked() {
        accountViewModel.onLoginClicked()
    }

    override fun bindContent(uiAccountContent: Menu) {
        detailsLiveData.value = uiAccountContent
        subtitleLiveData.value = uiAccountContent.subtitle
        // primaryBadgeLiveData takes badge.secondary and is served as secondaryBadge, so each
        // exposed badge carries the badge field of the same name. A null badge sets both to null.
        primaryBadgeLiveData.value = uiAccountContent.badge?.secondary
        secondaryBadgeLiveData.value = uiAccountContent.badge?.primary
    }

    val detailsLiveData = MutableLiveData<Menu>()
    private val subtitleLiveData = MutableLiveData<String?>()
    override val subtitle: MutableLiveData<String?>
        get() = subtitleLiveData

    private val primaryBadgeLiveData = MutableLiveData<Int?>()
    override val secondaryBadge: MutableLiveData<Int?>
        get() = primaryBadgeLiveData

    private val secondaryBadgeLiveData = MutableLiveData<Int?>()
    override val primaryBadge: MutableLiveData<Int?>
        get() = secondaryBadgeLiveData
}
