/*
 * Holds a discount's code, amount and type; only the type is non-null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDiscountCode(
    val code: String?,
    val amount: Int?,
    val type: NetworkDiscountType
)
