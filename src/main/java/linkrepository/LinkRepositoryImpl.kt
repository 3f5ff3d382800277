package linkrepository

import android.net.Uri
import config.CountryConfig
import deeplinklauncher.AppRoutes
import deeplink.DeepLink
import io.reactivex.Single
import links.UriLink
import links.WebUrl
import result.Failure
import result.Result

/**
 * An app URI that names a screen of the app (deeplinklauncher.AppRoutes) is the deep link itself,
 * any other leads nowhere in the app; a web address of the shop leads where the app URI of its
 * path and query does.
 */
class LinkRepositoryImpl : LinkRepository {

    override fun resolveUri(uri: UriLink): Result<DeepLink, Failure> =
        Result.Success(if (AppRoutes.of(uri.uri) != null) uri else DeepLink.Unhandled)

    override fun resolveWebUrl(countryConfig: CountryConfig, webUrl: WebUrl): Single<Result<DeepLink, Failure>> =
        Single.fromCallable {
            val url = Uri.parse(webUrl.url)
            resolveUri(UriLink(url.encodedPath.orEmpty().trimStart('/') + url.encodedQuery?.let { "?$it" }.orEmpty()))
        }
}
