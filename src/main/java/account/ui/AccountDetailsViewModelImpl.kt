/*
 * Binds a Details item into LiveData and passes deep-link results unchanged to the
 * AccountViewModel it was given. That parent decides whether a result becomes a failure event or a
 * deep-link event.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import deeplink.DeepLink
import result.Failure
import result.Result
import uimodel.AccountContent.Details

class AccountDetailsViewModelImpl(
    private val accountViewModel: AccountViewModel
) : AccountDetailsViewModel {

    override fun bindContent(uiAccountContent: Details) {
        contentLiveData.value = uiAccountContent
        titleLiveData.value = uiAccountContent.title
    }

    /**
     * Set together with the title on each bind.
     */
    val contentLiveData = MutableLiveData<Details>()
    private val titleLiveData = MutableLiveData<String>()
    override val title: MutableLiveData<String>
        get() = titleLiveData

    override fun showPoqResultDeepLink(poqResultDeepLink: Result<DeepLink, Failure>) {
        accountViewModel.showPoqResultDeepLink(poqResultDeepLink)
    }
}
