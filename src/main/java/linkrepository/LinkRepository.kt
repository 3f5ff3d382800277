/*
 * Contract for turning links into deep links. resolveUri answers at once; resolveWebUrl returns a
 * Single, so its work runs on subscription and its failures arrive through it.
 */
package linkrepository

import config.CountryConfig
import deeplink.DeepLink
import io.reactivex.Single
import links.UriLink
import links.WebUrl
import result.Failure
import result.Result

/**
 * Resolves links into deep links: an app URI, or a web URL of the given country's shop.
 */
interface LinkRepository {
    fun resolveUri(uri: UriLink): Result<DeepLink, Failure>

    fun resolveWebUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<Result<DeepLink, Failure>>
}
