/*
 * Builds a web deep link for the start-subscription page. The page id is read from a string
 * resource, that page is loaded with useCache set to false, and the page's parameter is turned
 * into a URL. Each page emission is mapped on its own: a failed load becomes Failure.Unavailable,
 * and a successful one always yields a DeepLink.Web.
 */
package app.subscription2

import com.arenaflowers.arenaflowers.R
import deeplink.DeepLink
import io.reactivex.Observable
import page.PageItem
import pageusecase.GetPageUseCase
import result.Failure
import result.Result as PoqResult
import app.model.ErrorResult
import stringprovider.StringProvider
import uri.UriHelper
import weblink.WebLink

class StartSubscriptionPageUseCase(
    private val getPageUseCase: GetPageUseCase,
    private val stringProvider: StringProvider,
    private val uriHelper: UriHelper
) {

    fun getStartSubscriptionPage(): Observable<PoqResult<DeepLink, Failure>> {
        // A page id that is not a number falls back to 0
        val startSubscriptionPageId =
            stringProvider.getString(R.string.start_subscription_page_id).toIntOrNull() ?: 0
        return getPageUseCase.execute(startSubscriptionPageId, useCache = false)
            .map { repositoryModel ->
                mapPageResult(repositoryModel)
            }
    }

    private fun mapPageResult(repositoryModel: ErrorResult<PageItem>): PoqResult<DeepLink, Failure> {
        return if (repositoryModel.isSuccess) {
            toPageResult(repositoryModel)
        } else {
            PoqResult.Error(Failure.Unavailable)
        }
    }

    private fun toPageResult(repositoryModel: ErrorResult<PageItem>): PoqResult<DeepLink.Web, Failure> {
        // A missing url parameter yields an empty string rather than an error, so success can
        // carry a WebLink with an empty URL.
        val url = uriHelper.resolve(
            "url",
            repositoryModel.data.pageParameter
        ).orEmpty()
        return PoqResult.Success(DeepLink.Web(WebLink(url)))
    }

}
