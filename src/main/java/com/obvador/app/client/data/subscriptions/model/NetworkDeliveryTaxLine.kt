/*
 * One tax entry, with price and rate held as nullable doubles.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryTaxLine(
    val price: Double?,
    val rate: Double?,
    val title: String?
)
