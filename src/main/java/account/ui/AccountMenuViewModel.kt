/*
 * Contract for the menu row: it binds a Menu item, exposes a subtitle and two badges, and reports
 * details and login taps.
 */
package account.ui

import androidx.lifecycle.LiveData
import uimodel.AccountContent.Menu

interface AccountMenuViewModel {
    fun bindContent(uiAccountContent: Menu)
    fun onDetailsClicked()
    val subtitle: LiveData<String?>
    val secondaryBadge: LiveData<Int?>
    val primaryBadge: LiveData<Int?>
    fun onLoginClicked()
}
