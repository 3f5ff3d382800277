/*
 * Declares loading one product's detail.
 */
package usecase

import io.reactivex.Single
import product.ProductDetail
import productdetail.FormModel
import result.Failure
import result.Result

/**
 * Loads one product's detail, as GetProductDetailList loads several.
 */
interface GetProductDetail {
    /**
     * The FormModel supplies the product id and an optional listing id.
     */
    operator fun invoke(productDetailIds: FormModel): Single<Result<ProductDetail, Failure>>
}
