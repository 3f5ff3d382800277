/*
 * Turns the domain account contents into the account screen's row models, one row per content in
 * the same order.
 */
package app.account.mapper

import app.accountcontent.AccountContent
import mapper.ErrorMapper
import uimodel.AccountContent as UiAccountContent

/**
 * Maps the domain account contents to the account screen's rows: the profile to the profile
 * row (name and email), a login entry to a menu row, a link to a content header row, the logout
 * entry to the logout row; an entry with no special handling to a section.
 */
internal class DomainToUiAccountContentListMapper : ErrorMapper<List<UiAccountContent>, List<AccountContent>> {

    override fun map(origin: List<AccountContent>): List<UiAccountContent> = origin.map {
        // The when is exhaustive over the sealed class, so a new content type won't compile until
        // it gets a row. Logout and Section drop the name, and a login row gets no subtitle.
        when (it) {
            is AccountContent.ProfileContent -> UiAccountContent.Footer(it.accountName, it.email)
            is AccountContent.LoginContent -> UiAccountContent.Menu(it.accountName, null)
            is AccountContent.LinkContent -> UiAccountContent.Header(it.accountName, it.link)
            is AccountContent.LogoutContent -> UiAccountContent.Logout
            is AccountContent.DefaultAccountContent -> UiAccountContent.Section
        }
    }
}
