/*
 * Each call loads one page and emits its products or a Failure as a Result.
 */
package productlist

import io.reactivex.Observable
import productlistdata.ProductListPage
import result.Failure
import result.Result

/** Loads the product list page at a URL. */
interface ProductListPageUseCase {
    operator fun invoke(url: String): Observable<Result<ProductListPage, Failure>>
}
