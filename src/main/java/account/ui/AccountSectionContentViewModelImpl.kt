/*
 * Stores the bound Section item in one public LiveData, which each bindContent call replaces. The
 * class holds no other state.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import uimodel.AccountContent.Section

class AccountSectionContentViewModelImpl :
    AccountSectionContentViewModel {

    override fun bindContent(uiAccountContent: Section) {
        contentLiveData.value = uiAccountContent
    }

    val contentLiveData = MutableLiveData<Section>()
}
