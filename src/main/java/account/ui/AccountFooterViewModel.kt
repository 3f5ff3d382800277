/*
 * Contract for the footer row: it binds a Footer item and exposes its subtitle.
 */
package account.ui

import androidx.lifecycle.LiveData
import uimodel.AccountContent.Footer

interface AccountFooterViewModel {
    val subtitle: LiveData<String?>
    fun bindContent(uiAccountContent: Footer)
}
