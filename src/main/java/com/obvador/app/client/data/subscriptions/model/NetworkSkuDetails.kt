/*
 * Holds a SKU number and an override flag, both nullable.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSkuDetails(
    val number: String?,
    val override: Boolean?
)
