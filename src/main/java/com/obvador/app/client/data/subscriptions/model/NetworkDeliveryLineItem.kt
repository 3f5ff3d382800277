/*
 * Holds one delivery line item as nullable values, nesting image, property and tax-line types from
 * this package.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryLineItem(
    val grams: Int?,
    val image: NetworkDeliveryImage?,
    val price: Double?,
    val properties: List<NetworkSubscriptionItemProperty>?,
    val quantity: Int?,
    val shopifyProductId: Long?,
    val shopifyVariantId: Long?,
    val sku: String?,
    val subscriptionId: Long?,
    val taxLines: List<NetworkDeliveryTaxLine>?,
    val title: String?,
    val type: String?,
    val variantTitle: String?
)
