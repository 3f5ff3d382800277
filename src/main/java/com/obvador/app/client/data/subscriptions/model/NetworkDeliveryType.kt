/*
 * Pairs a delivery type name with its value; either may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryType(
    val name: String?,
    val value: String?
)
