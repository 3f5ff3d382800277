/*
 * Contract for the header row: it binds a Header item and exposes its title.
 */
package account.ui

import androidx.lifecycle.LiveData
import uimodel.AccountContent.Header

interface AccountHeaderViewModel {
    val title: LiveData<String?>
    fun bindContent(uiAccountContent: Header)
}
