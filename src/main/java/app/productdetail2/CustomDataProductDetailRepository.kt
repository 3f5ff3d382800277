/*
 * Decorates another ProductDetailRepository. Before delegating, it enriches the product detail
 * through the mapper when its custom data is a ProductDetailCustomData, and otherwise passes the
 * detail through unchanged.
 */
package app.productdetail2

import customdata.ProductDetailCustomData
import productdomain.ProductDetail
import product.ProductVariantImpl
import productresult.ProductDetailResult
import repository.ProductDetailRepository
import selection.Selection

class CustomDataProductDetailRepository(
    private val delegate: ProductDetailRepository,
    private val afProductDetailCustomDataMapper: ProductDetailCustomDataMapper,
) : ProductDetailRepository {

    override fun getProductDetail(
        productDetail: ProductDetail,
        currentSelection: Selection<ProductVariantImpl>
    ): ProductDetailResult {

        val customData = productDetail.customData
        // Reading customData into a local val allows the smart cast; null or any other type skips
        // mapping.
        val updatedProductDetail = if (customData is ProductDetailCustomData) {
            afProductDetailCustomDataMapper.applyCustomData(productDetail, customData)
        } else {
            productDetail
        }

        return delegate.getProductDetail(updatedProductDetail, currentSelection)
    }
}
