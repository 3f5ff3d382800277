/*
 * Holds the product handle, delivery frequency and delivery day as unchecked strings.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkStartPersonalSubscriptionRequest(
    val productHandle: String,
    val deliveryFrequency: String,
    val deliveryDay: String
)
