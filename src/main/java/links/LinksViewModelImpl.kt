/*
 * Splits each link source by outcome and scheme, then posts every result to one of two
 * single-delivery streams. The web lookup is subscribed here and its disposable tracked, so
 * clearing the view model stops it.
 */
package links

import deeplink.DeepLink
import deeplink.UriDeepLinkResolver
import deeplink.WebUrlDeepLinkResolver
import io.reactivex.rxkotlin.addTo
import livedata.SingleLiveEvent
import result.Failure
import result.Result

/**
 * Web addresses (http/https) are resolved by asking the shop's server, app URIs at once.
 */
class LinksViewModelImpl(
    private val uriDeepLinkResolver: UriDeepLinkResolver,
    private val webUrlDeepLinkResolver: WebUrlDeepLinkResolver
) : LinksViewModel() {

    override val deepLinks = SingleLiveEvent<DeepLink>()

    override val failures = SingleLiveEvent<Failure>()

    override fun display(linkSource: Result<String, Failure>) {
        // An unreadable source skips resolution and reports its own failure as given.
        when (linkSource) {
            is Result.Error -> failures.postValue(linkSource.value)
            is Result.Success -> resolve(linkSource.value)
        }
    }

    private fun resolve(link: String) {
        if (link.startsWith("http://") || link.startsWith("https://")) {
            webUrlDeepLinkResolver.resolveWebUrl(WebUrl(link))
                .subscribe({ post(it) }, { failures.postValue(Failure.Unavailable) })
                .addTo(disposables)
        } else {
            post(uriDeepLinkResolver.resolveUri(UriLink(link)))
        }
    }

    private fun post(result: Result<DeepLink, Failure>) {
        // postValue lets results from background threads still reach observers on the main thread.
        when (result) {
            is Result.Success -> deepLinks.postValue(result.value)
            is Result.Error -> failures.postValue(result.value)
        }
    }
}
