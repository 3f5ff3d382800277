/*
 * Contract for turning one network account content and an optional profile into a domain content.
 */
package app.contentmapper

import app.accountcontent.AccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile

/**
 * Maps one network account content, with the user's profile when there is one, to its domain
 * account content; null when the network content maps to none.
 */
interface NetworkToDomainAccountContentMapper {

    /**
     * NetworkAccountContentListMapper drops null results.
     */
    operator fun invoke(networkAccountContent: NetworkAccountContent, profile: NetworkProfile?): AccountContent?
}
