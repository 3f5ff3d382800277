package app.account.mapper

import app.accountcontent.AccountContent
import app.contentmapper.NetworkToDomainAccountContentMapper
import app.data.LongValue
import mapper.ErrorMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkAccountContent
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import java.util.UUID

/**
 * Mapper implementation that provides fallback account content
 * when not matching network account content can be found in it's [delegate].
 */
internal class FallbackAccountContentMapper(
    private val delegate: NetworkToDomainAccountContentMapper,
    private val profileCustomMapper: ErrorMapper<Any, Map<String, Any?>>
) : NetworkToDomainAccountContentMapper {
    /**
     * The fallback is built only when the delegate returns null, so the result is never null.
     */
    override fun invoke(
        networkAccountContent: NetworkAccountContent,
        profile: NetworkProfile?
    ) = delegate(networkAccountContent, profile) ?: createFallback(networkAccountContent, profile)

    fun createFallback(
        networkAccountContent: NetworkAccountContent,
        profile: NetworkProfile?
    ): AccountContent {
        // A null profile or null customData gives LongValue(0) instead of mapped custom data.
        val data = profile
            ?.customData
            ?.let(profileCustomMapper::invoke)
            ?: LongValue(value = 0) // There is no data to return for the fallback content

        // A fresh random name is generated on every call, so two fallbacks differ by name.
        return AccountContent.DefaultAccountContent(accountName = UUID.randomUUID().toString(), data = data)
    }
}
