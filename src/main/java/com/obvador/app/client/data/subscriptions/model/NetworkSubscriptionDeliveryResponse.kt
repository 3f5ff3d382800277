/*
 * Holds a list of delivery items plus optional next and previous links.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionDeliveryResponse(
    val items: List<NetworkDeliveryItem>,
    val nextLink: String?,
    val previousLink: String?
)
