/*
 * Declares synchronous resolution of a URI link into a deep link or a failure.
 */
package deeplink

import deeplink.DeepLink
import links.UriLink
import result.Failure
import result.Result

interface UriDeepLinkResolver {
    fun resolveUri(uri: UriLink): Result<DeepLink, Failure>
}
