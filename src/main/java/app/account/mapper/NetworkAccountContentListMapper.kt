/*
 * Filters the network wrapper's contents by the user's sign-in state and maps the rest to domain
 * contents.
 */
package app.account.mapper

import app.accountcontent.AccountContent
import app.contentmapper.NetworkToDomainAccountContentMapper
import app.session.UserSession
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper
import mapper.ErrorMapper
import user.GetUser

/**
 * Maps the wrapper's contents that are available to the current user (signed in: a named
 * session; else signed out) to domain account contents, each with the wrapper's profile.
 */
internal class NetworkAccountContentListMapper(
    private val networkToDomainAccountContentMapper: NetworkToDomainAccountContentMapper,
    private val getUser: GetUser,
) : ErrorMapper<List<AccountContent>, NetworkAccountContentWrapper?> {

    override fun map(origin: NetworkAccountContentWrapper?): List<AccountContent> {
        // Only a named session counts as signed in; any other session uses the logged-out flags.
        val signedIn = getUser() is UserSession.NamedSession
        // A null wrapper gives an empty list. A null availability flag keeps the content, since
        // only false drops it, and contents the mapper maps to null are left out.
        return origin?.content.orEmpty()
            .filter { (if (signedIn) it.isAvailableForLoggedIn else it.isAvailableForLoggedOut) != false }
            .mapNotNull { networkToDomainAccountContentMapper(it, origin?.profile) }
    }
}
