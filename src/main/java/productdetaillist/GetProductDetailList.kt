/*
 * invoke answers once with every requested detail or a Failure. execute runs the same load exposed
 * as an Observable.
 */
package productdetaillist

import io.reactivex.Single
import product.ProductDetail
import productdetail.FormModel
import result.Failure
import result.Result

/**
 * Loads the product details named by a list of ids.
 */
interface GetProductDetailList {
    operator fun invoke(productDetailIdsList: List<FormModel>): Single<Result<List<ProductDetail>, Failure>>

    fun execute(productDetailIdsList: List<FormModel>) = invoke(productDetailIdsList).toObservable()
}
