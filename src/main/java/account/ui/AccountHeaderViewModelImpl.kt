/*
 * Stores a bound Header item and its title in LiveData. Each bindContent call replaces both
 * values, so observers see only the latest.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import uimodel.AccountContent.Header

class AccountHeaderViewModelImpl :
    AccountHeaderViewModel {

    override fun bindContent(uiAccountContent: Header) {
        contentLiveData.value = uiAccountContent
        titleLiveData.value = uiAccountContent.title
    }

    val contentLiveData = MutableLiveData<Header>()

    private val titleLiveData = MutableLiveData<String?>()
    override val title: MutableLiveData<String?>
        get() = titleLiveData
}
