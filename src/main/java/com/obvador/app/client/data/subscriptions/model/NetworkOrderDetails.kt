/*
 * Describes an order's schedule by day of month, day of week, interval frequency and unit, each
 * nullable.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkOrderDetails(
    val dayOfMonth: String?,
    val dayOfWeek: String?,
    val intervalFrequency: Int?,
    val intervalUnit: NetworkIntervalUnit?
)
