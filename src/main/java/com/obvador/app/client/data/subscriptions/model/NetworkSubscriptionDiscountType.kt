/*
 * Holds a discount type's name and value, both nullable strings.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionDiscountType(
    val name: String?,
    val value: String?
)
