/*
 * Describes a discount by its code, numeric amount and type, each of which may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionDiscount(
    val code: String?,
    val amount: Double?,
    val type: NetworkSubscriptionDiscountType?
)
