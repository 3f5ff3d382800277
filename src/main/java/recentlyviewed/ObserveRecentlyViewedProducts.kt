/*
 * Turns the stream of recently viewed id lists into a stream of product detail outcomes. Each new
 * list of ids is mapped and loaded through getProductDetailList, with Outcome.Loading emitted
 * first and Outcome.Ready wrapping the result. An empty list yields an empty success straight
 * away.
 */
package recentlyviewed

import io.reactivex.Observable

import productdetaillist.GetProductDetailList

import mapper.ErrorMapper

import result.Failure
import result.Result

import productdetail.FormModel
import productdetail.FormOrigin
import product.ProductDetail

import outcome.Outcome

class ObserveRecentlyViewedProducts(
    private val observeRecentlyViewedIds: RecentlyViewedIdsSource,
    private val getProductDetailList: GetProductDetailList,
    private val recentlyViewedIdsToProductDetailIdsListMapper: ErrorMapper<List<FormModel>, List<FormOrigin>>,
) : RecentlyViewedProductsSource {

    override fun observeRecentlyViewedProducts(): Observable<Outcome<Result<List<ProductDetail>, Failure>>> =
        observeRecentlyViewedIds.observeRecentlyViewedIds()
            .distinctUntilChanged()
            .flatMap { ids ->
                observeProducts(ids)
            }

    private fun observeProducts(
        ids: List<FormOrigin>
    ): Observable<Outcome<Result<List<ProductDetail>, Failure>>> {
        // Empty ids emit a single Ready(Success(emptyList())) with no Loading before it.
        return if (ids.isEmpty()) {
            Observable.fromCallable {
                loadingState()
            }
                .map { readyState(it) }
        } else {
            // concat subscribes in order, so Loading always comes before the loaded result.
            Observable.concat(
                Observable.just(Outcome.Loading),
                getProductDetailList(
                    recentlyViewedIdsToProductDetailIdsListMapper(ids)
                ).toObservable().map { loadedState(it) }
            )
        }
    }

    private fun loadingState(): Result.Success<List<ProductDetail>> = Result.Success(emptyList())

    private fun readyState(poqResult: Result.Success<List<ProductDetail>>): Outcome.Ready<Result.Success<List<ProductDetail>>> = Outcome.Ready(poqResult)

    private fun loadedState(productDetailList: Result<List<ProductDetail>, Failure>): Outcome.Ready<Result<List<ProductDetail>, Failure>> = Outcome.Ready(productDetailList)
}
