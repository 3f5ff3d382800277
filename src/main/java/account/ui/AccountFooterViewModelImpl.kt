/*
 * Splits a bound Footer item into LiveData. Only subtitle is on the interface; the whole item and
 * the footer text are public only on this class.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import uimodel.AccountContent.Footer

class AccountFooterViewModelImpl :
    AccountFooterViewModel {

    override fun bindContent(uiAccountContent: Footer) {
        contentLiveData.value = uiAccountContent
        subtitleLiveData.value = uiAccountContent.subtitle
        footerLiveData.value = uiAccountContent.footer
    }

    val contentLiveData = MutableLiveData<Footer>()

    private val subtitleLiveData = MutableLiveData<String?>()
    override val subtitle: MutableLiveData<String?>
        get() = subtitleLiveData

    val footerLiveData = MutableLiveData<String?>()
}
