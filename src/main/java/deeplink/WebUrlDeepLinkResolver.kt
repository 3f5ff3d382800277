package deeplink

import io.reactivex.Single
import links.DeepLink
import links.WebUrl
import domain.Failure
import domain.Result

/**
 * Resolves a web URL into a deep link asynchronously.
 */
interface WebUrlDeepLinkResolver {
    fun resolveWebUrl(webUrl: WebUrl): Single<Result<DeepLink, Failure>>
}
