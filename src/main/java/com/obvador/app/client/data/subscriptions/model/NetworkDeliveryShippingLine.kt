/*
 * Holds one shipping line with its own nested tax lines; any field, price included, may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryShippingLine(
    val code: String?,
    val price: Double?,
    val source: String?,
    val taxLines: List<NetworkDeliveryTaxLine>?,
    val title: String?
)
