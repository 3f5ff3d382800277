/*
 * Picks a content's domain form from its title, type and link, or builds a profile entry when
 * there is no title.
 */
package app.contentmapper

import app.accountcontent.AccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile

/**
 * Maps a network account content by its type: the login and logout entries, an entry with a
 * link; a content with no title, the profile when there is one. Null for any other content.
 */
class NetworkToDomainAccountContentMapperImpl : NetworkToDomainAccountContentMapper {

    override fun invoke(networkAccountContent: NetworkAccountContent, profile: NetworkProfile?): AccountContent? {
        // A missing title means a profile entry: first and last name joined by a space, e.g. "Ann"
        // and null give "Ann", and both null give "". With no profile the result is null.
        val title = networkAccountContent.title ?: return profile?.let {
            AccountContent.ProfileContent(listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.email)
        }
        // The type is checked before the link, so a login or logout entry with a link stays login
        // or logout.
        return when {
            networkAccountContent.type == TYPE_LOGIN -> AccountContent.LoginContent(title)
            networkAccountContent.type == TYPE_LOGOUT -> AccountContent.LogoutContent(title)
            networkAccountContent.link != null -> AccountContent.LinkContent(title, networkAccountContent.link)
            else -> null
        }
    }

    private companion object {
        const val TYPE_LOGIN = 1
        const val TYPE_LOGOUT = 2
    }
}
