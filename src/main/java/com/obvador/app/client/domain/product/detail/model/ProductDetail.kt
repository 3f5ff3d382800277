/*
 * Holds the parsed custom data of a product. The greeting card, subscription and blob handle are
 * each null when absent.
 */
package com.obvador.app.client.domain.product.detail.model

import com.obvador.app.client.data.product.detail.model.AfNetworkSubscription
import com.obvador.app.client.data.product.detail.model.NetworkProductDetail

/**
 * A product's custom data as the product page reads it: its type, its greeting card product, its
 * subscription and its blob handle id.
 */
data class ProductDetail(
    val productType: ProductType,
    val greetingCard: NetworkProductDetail?,
    val afSubscription: AfNetworkSubscription?,
    val blobHandleId: String?
) {
    /**
     * Gives the fallback used when a product has no custom data. It is a standard type, so no
     * subscription or card logic applies.
     */
    companion object {
        /**
         * The detail of a product without custom data: a standard product with nothing else.
         */
        fun empty(): ProductDetail = ProductDetail(ProductType.STANDARD, null, null, null)
    }
}
