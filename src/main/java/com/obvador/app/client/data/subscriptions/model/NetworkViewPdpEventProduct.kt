/*
 * Identifies a product by a numeric external ID and a title, and neither may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkViewPdpEventProduct(
    val externalProductId: Long,
    val productTitle: String
)
