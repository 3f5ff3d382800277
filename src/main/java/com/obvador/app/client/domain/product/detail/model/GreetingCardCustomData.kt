/*
 * Links a required variant id to optional message text for a product.
 */
package com.obvador.app.client.domain.product.detail.model

import androidx.annotation.Keep

@Keep
data class GreetingCardCustomData(
    val variantId: String,
    val messageText: String?
)
