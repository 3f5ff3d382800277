/*
 * Resolves URI links into deep links by delegating straight to the link repository, with no logic
 * of its own.
 */
package deeplink

import deeplink.DeepLink
import links.UriLink
import linkrepository.LinkRepository
import result.Failure
import result.Result

class UriDeepLinkResolverImpl(
    private val linkRepository: LinkRepository,
) : UriDeepLinkResolver {

    override fun resolveUri(uri: UriLink): Result<DeepLink, Failure> =
        linkRepository.resolveUri(uri)
}
