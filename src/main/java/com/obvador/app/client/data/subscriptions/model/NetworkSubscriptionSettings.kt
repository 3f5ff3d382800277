/*
 * Groups a subscription's delivery settings as four nullable string values.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionSettings(
    val deliveryFrequency: String?,
    val deliveryDay: String?,
    val intervalUnit: String?,
    val productHandle: String?
)
