/*
 * Declares asynchronous resolution of a web URL into a deep link or a failure, emitted once
 * through a Single.
 */
package deeplink

import io.reactivex.Single
import deeplink.DeepLink
import links.WebUrl
import result.Failure
import result.Result

interface WebUrlDeepLinkResolver {
    fun resolveWebUrl(webUrl: WebUrl): Single<Result<DeepLink, Failure>>
}
