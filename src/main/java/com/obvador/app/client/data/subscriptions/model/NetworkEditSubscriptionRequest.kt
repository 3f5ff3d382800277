/*
 * Carries delivery frequency, day, interval unit, product handle and address id, none of them
 * nullable.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkEditSubscriptionRequest(
    val deliveryFrequency: String,
    val deliveryDay: String,
    val intervalUnit: String,
    val productHandle: String,
    val addressId: Int,
)
