/*
 * Converts network custom data on a product into domain form and attaches it as a
 * ProductDetailCustomDataItem. applyCustomData maps the nested product detail and the subscription
 * with its selected purchase type, then returns a copy of the product with that item set.
 */
package app.productdetail2

import customdata.ProductDetailCustomData
import productdomain.FormModel
import productdomain.ProductDetail
import productmapping.ProductDetailMapper
import subscription.ProductDetailCustomDataItem
import app.client.mapper.SubscriptionMapper

class ProductDetailCustomDataMapper(
    private val networkToDomainProductDetailMapper: ProductDetailMapper,
    private val networkSubscriptionToDomainSubscriptionMapper: SubscriptionMapper,
) {
    private fun mapSubscriptionDetail(customData: ProductDetailCustomData): ProductDetail? {

        // If the nested productDetail or its id is null, no detail is mapped and the item's detail
        // slot is null.
        val formModel = customData.productDetail?.id ?: return null

        // The form model pairs the id with the variant value looked up by the selected variant's
        // id. If either lookup misses, that value is null.
        return networkToDomainProductDetailMapper.map(
            customData.productDetail,
            FormModel(
                formModel,
                customData.productDetail.variants?.get(customData.productDetail.selectedVariant?.id)?.value
            )
        )
    }

    fun applyCustomData(
        productDetail: ProductDetail,
        productDetailCustomData: ProductDetailCustomData
    ): ProductDetail {

        // Runs before copy, so the item holds the mapped detail or null.
        val customDetailData = mapSubscriptionDetail(productDetailCustomData)

        return productDetail.copy(
            customDataItem = ProductDetailCustomDataItem(
                productDetailCustomData.productSignedCartItemPayload,
                customDetailData,
                networkSubscriptionToDomainSubscriptionMapper.mapSubscription(
                    productDetailCustomData.subscription,
                    productDetailCustomData.selectedPurchaseType
                )
            )
        )
    }
}
