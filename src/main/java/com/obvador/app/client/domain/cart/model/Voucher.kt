/*
 * Pairs a voucher code, possibly null, with its applicability status and message.
 */
package com.obvador.app.client.domain.cart.model

import androidx.annotation.Keep

@Keep
data class Voucher(
    val code: String?,
    val customData: VoucherData
)
