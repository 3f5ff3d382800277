/*
 * Builds a domain ProductDetail from an untyped map. The product type, greeting card and
 * subscription each go to their own mapper, and the handle id is read directly.
 */
package app.product.mapper

import mapper.ErrorMapper
import com.obvador.app.client.domain.product.detail.model.ProductDetail
import com.obvador.app.client.domain.product.detail.model.ProductType

class ProductDetailMapper(
    private val greetingCardMapToGreetingCardProductDetailMapper: GreetingCardProductDetailMapper,
    private val customDataToAfSubscriptionMapper: CustomDataToAfSubscriptionMapper,
    private val stringToProductTypeMapper: ErrorMapper<ProductType, String?>
) : ErrorMapper<ProductDetail, Any> {

    /**
     * Because of erasure, the cast only checks that origin is a Map, so a non-map input throws
     * here. A missing or non-string productType or handleId becomes null through as?.
     */
    override fun map(origin: Any): ProductDetail =
        try {
            (origin as Map<String, Any>).let { productDetailMap ->
                ProductDetail(
                    productType = stringToProductTypeMapper.map(productDetailMap["productType"] as? String),
                    greetingCard = greetingCardMapToGreetingCardProductDetailMapper.mapProductDetail(productDetailMap),
                    afSubscription = customDataToAfSubscriptionMapper.mapAfSubscription(productDetailMap),
                    blobHandleId = productDetailMap["handleId"] as? String
                )
            }
        } catch (ex: ClassCastException) {
            // Any ClassCastException raised in the block, including one from a delegate mapper,
            // gives the empty detail.
            ProductDetail.empty()
        }

}
