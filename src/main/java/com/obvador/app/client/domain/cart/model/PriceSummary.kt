/*
 * Pairs the cart subtotal and discount amounts with display strings; every field may be null.
 */
package com.obvador.app.client.domain.cart.model

import androidx.annotation.Keep

@Keep
data class PriceSummary(
    val subTotal: Float?,
    val subTotalFormatted: String?,
    val discount: Float?,
    val discountFormatted: String?
)
