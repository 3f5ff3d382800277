/*
 * The result is an ErrorResult that carries either the page or an error message, emitted through
 * an RxJava Observable.
 */
package pageusecase

import app.model.ErrorResult
import io.reactivex.Observable
import page.PageItem

/**
 * Loads a content page by id, from the cache when useCache allows it.
 */
interface GetPageUseCase {

    fun execute(pageId: Int, useCache: Boolean): Observable<ErrorResult<PageItem>>
}
