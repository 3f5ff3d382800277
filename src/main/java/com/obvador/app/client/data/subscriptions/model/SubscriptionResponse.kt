/*
 * Holds a list of subscription items with optional previous and next links.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class SubscriptionResponse(
    val items: List<NetworkSubscriptionData>,
    val previousLink: String?,
    val nextLink: String?
)
