/*
 * Summarises subscriptions as an active count plus an optional next delivery date.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionSummary(
    val totalActiveSubscriptions: Int,
    val nextDeliveryDate: String?,
)
