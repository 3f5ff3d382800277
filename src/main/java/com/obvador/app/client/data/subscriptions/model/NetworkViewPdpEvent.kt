/*
 * A named product-page view event whose data wraps the viewed product.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkViewPdpEvent(
    val name: String,
    val data: NetworkViewPdpEventProductWrapper,
)
