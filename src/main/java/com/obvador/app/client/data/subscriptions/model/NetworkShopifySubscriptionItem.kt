/*
 * Holds product and variant ids, a variant title and an image source, each nullable.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkShopifySubscriptionItem(
    val productId: Long?,
    val variantId: Long?,
    val variantTitle: String?,
    val imageSrc: String?,
)
