/*
 * Serves content pages from an in-memory map and otherwise calls the page API with the current
 * country's app id. A successful load stores its page. A later call for that id with useCache true
 * then answers at once with Observable.just. Any failure, including one thrown while converting,
 * becomes an ErrorResult with STATUS_GENERIC, so subscribers get a value instead of onError.
 */
package pageusecase

import app.model.ErrorResult
import com.obvador.app.platform.data.network.api.page.apis.PageApi
import com.obvador.app.platform.data.network.api.page.models.NetworkPage
import country.GetCurrentCountryConfig
import io.reactivex.Observable
import page.PageItem

/**
 * Loads a page of the current country's app from the page API; a loaded page is kept, and given
 * again without a call when useCache allows it.
 */
class GetPageUseCaseImpl(
    private val pageApi: PageApi,
    private val getCurrentCountryConfig: GetCurrentCountryConfig
) : GetPageUseCase {

    /**
     * Keyed by page id and filled only by successful loads; nothing here removes entries.
     */
    private val pages = mutableMapOf<Int, PageItem>()

    override fun execute(pageId: Int, useCache: Boolean): Observable<ErrorResult<PageItem>> {
        val cached = pages[pageId]
        // With useCache false the stored page is ignored, and the reload replaces it.
        if (useCache && cached != null) return Observable.just(ErrorResult.createSuccessfulModel(cached))
        return pageApi.getPage(getCurrentCountryConfig().appId, pageId)
            .map { networkPages ->
                val page = toPageItem(networkPages.first())
                // Only the first page of the answer is used. An empty list makes first() throw,
                // and onErrorReturn below turns that into a generic error result.
                pages[pageId] = page
                ErrorResult.createSuccessfulModel(page)
            }
            .onErrorReturn { ErrorResult(it.message, ErrorResult.STATUS_GENERIC) }
            .toObservable()
    }

    /**
     * Recursive: sub-pages are converted the same way. Missing strings become empty, a missing id
     * becomes 0, and extra is always null.
     */
    private fun toPageItem(page: NetworkPage): PageItem = PageItem(
        pageId = page.id ?: 0,
        title = page.title.orEmpty(),
        body = page.body.orEmpty(),
        url = page.url.orEmpty(),
        thumbnailUrl = page.thumbnailUrl.orEmpty(),
        actionType = page.actionType.orEmpty(),
        actionParameter = page.actionParameter.orEmpty(),
        actionTitle = page.actionTitle.orEmpty(),
        pageType = page.pageType.orEmpty(),
        pageParameter = page.pageParameter.orEmpty(),
        subPages = page.subPages.orEmpty().map(::toPageItem),
        extra = null
    )
}
