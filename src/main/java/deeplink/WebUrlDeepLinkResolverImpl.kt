/*
 * Turns a web URL into a deep link in two steps. First, the repository resolves the URL for the
 * current country config. Then a successful result goes to the URI resolver for a second
 * resolution, while a failure is rebuilt with its value unchanged.
 */
package deeplink

import io.reactivex.Single
import deeplink.DeepLink
import links.UriLink
import links.WebUrl
import linkrepository.LinkRepository
import result.Failure
import result.Result
import country.GetCurrentCountryConfig

class WebUrlDeepLinkResolverImpl(
    private val linkRepository: LinkRepository,
    private val currentCountryConfig: GetCurrentCountryConfig,
    private val deepLinkFromUriLink: UriDeepLinkResolver,
) : WebUrlDeepLinkResolver {

    override fun resolveWebUrl(webUrl: WebUrl): Single<Result<DeepLink, Failure>> {
        // The country config is read when resolveWebUrl is called, not when the Single is
        // subscribed.
        return linkRepository.resolveWebUrl(currentCountryConfig.execute(), webUrl)
            .map { mapDeepLink(it) }
    }

    // A resolved web URL yields a URI link, which is resolved again into a deep link.
    private fun mapDeepLink(result: Result<DeepLink, Failure>): Result<DeepLink, Failure> {
        // The repository's success value must be a UriLink; otherwise the cast throws inside map,
        // and the Single reports that as an error.
        return when(result) {
            is Result.Success -> deepLinkFromUriLink.resolveUri(result.value as UriLink)
            is Result.Error -> Result.Error(result.value)
        }
    }
}
