/*
 * Contract for the logout row: it binds a Logout item and reports logout taps.
 */
package account.ui

import uimodel.AccountContent.Logout

interface AccountLogoutViewModel {
    fun bindContent(uiAccountContent: Logout)
    fun onLogout()
}
