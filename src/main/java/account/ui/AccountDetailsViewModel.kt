/*
 * Contract for the details row: it binds a Details item, exposes its title and forwards deep-link
 * results.
 */
package account.ui

import androidx.lifecycle.LiveData
import deeplink.DeepLink
import result.Failure
import result.Result
import uimodel.AccountContent.Details

interface AccountDetailsViewModel {
    fun bindContent(uiAccountContent: Details)
    val title: LiveData<String>
    fun showPoqResultDeepLink(poqResultDeepLink: Result<DeepLink, Failure>)
}
