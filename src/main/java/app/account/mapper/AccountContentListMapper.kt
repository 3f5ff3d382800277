package app.account.mapper

import app.accountcontent.AccountContent
import app.contentmapper.NetworkToDomainAccountContentMapper
import mapper.ErrorMapper
import app.session.UserSession
import user.GetUser
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContentWrapper

/**
 * This mapper wraps a [delegate] mapper and adds an account content built from an empty
 * [NetworkAccountContent] for [UserSession.NamedSession] users.
 */
internal class AccountContentListMapper(
    private val delegate: ErrorMapper<List<AccountContent>, NetworkAccountContentWrapper?>,
    private val networkToDomainAccountContentMapper: NetworkToDomainAccountContentMapper,
    private val getUser: GetUser,
) : ErrorMapper<List<AccountContent>, NetworkAccountContentWrapper?> {

    /**
     * Only named sessions get an extra content; authenticated sessions add nothing. The result is
     * placed ahead of the delegate's list in invoke, so any extra content comes first.
     */
    private fun buildContents(wrapper: NetworkAccountContentWrapper?): List<AccountContent> = when (getUser()) {
        is UserSession.AuthSession -> emptyList()

        is UserSession.NamedSession -> {
            // An empty network content is mapped through the domain mapper to build the extra content.
            val networkSignUpAccountContent = NetworkAccountContent(null, null, null, null, null, null, null, null, null)
            // If the domain mapper returns null for the empty content, no extra entry is added.
            networkToDomainAccountContentMapper(networkSignUpAccountContent, wrapper?.profile)?.let { listOf(it) } ?: emptyList()
        }

        /**
         * No else clause here, to provide static exhaustiveness of [UserSession].
         *
         * If a case is added in the future, the compiler will forces us to handle it!
         * */

        // <DO NOT ADD ELSE STATEMENT!>
    }

    /**
     * Here we will build the extra contents, and append the data from the delegates map implementation.
     *
     * @param origin The network account content wrapper. It may be null.
     *
     * @return A list of all available account contents.
     */
    override fun map(origin: NetworkAccountContentWrapper?): List<AccountContent> =
        buildContents(origin) + delegate(origin)
}
