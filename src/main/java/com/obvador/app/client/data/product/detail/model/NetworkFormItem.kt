package com.obvador.app.client.data.product.detail.model

import androidx.annotation.Keep

/**
 * One form of a network product detail: its name and whether it comes preselected.
 */
@Keep
data class NetworkFormItem(
    val formName: String?,
    val preselected: Boolean?
)
