/*
 * Pairs a discount type's name with its value, both possibly null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDiscountType(
    val name: String?,
    val value: String?
)
