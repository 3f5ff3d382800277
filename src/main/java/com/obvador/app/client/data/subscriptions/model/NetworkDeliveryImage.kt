/*
 * Four size variants of a delivery image as strings, each nullable.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryImage(
    val large: String?,
    val medium: String?,
    val original: String?,
    val small: String?
)
