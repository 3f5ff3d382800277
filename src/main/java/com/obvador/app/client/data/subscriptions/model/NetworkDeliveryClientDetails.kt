/*
 * Browser IP and user agent recorded for a delivery, both nullable.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryClientDetails(
    val browserIp: String?,
    val userAgent: String?
)
