/*
 * Records whether a voucher applies, plus an accompanying message; both may be null.
 */
package com.obvador.app.client.domain.cart.model

import androidx.annotation.Keep

@Keep
data class VoucherData(
    val isApplicable: Boolean?,
    val message: String?
)
