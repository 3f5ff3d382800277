/*
 * Holds a cart's vouchers and price summary; vouchers default to empty, summary to null.
 */
package com.obvador.app.client.domain.cart.model

import androidx.annotation.Keep

@Keep
data class CartCustomData(
    val vouchers: List<Voucher>? = emptyList(),
    val priceSummary: PriceSummary? = null
)
