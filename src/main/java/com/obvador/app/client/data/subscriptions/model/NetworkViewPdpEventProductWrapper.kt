/*
 * Nests the product one level deep inside a view event's data.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkViewPdpEventProductWrapper(
    val product: NetworkViewPdpEventProduct
)
