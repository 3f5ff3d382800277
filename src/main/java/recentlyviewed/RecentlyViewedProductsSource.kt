/*
 * Interface for a stream of recently viewed product outcomes, each wrapping a product detail list
 * or a Failure.
 */
package recentlyviewed

import io.reactivex.Observable

import product.ProductDetail

import result.Failure
import result.Result

import outcome.Outcome

interface RecentlyViewedProductsSource {

	fun observeRecentlyViewedProducts(): Observable<Outcome<Result<List<ProductDetail>, Failure>>>
}
