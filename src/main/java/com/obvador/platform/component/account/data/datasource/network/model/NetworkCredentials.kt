package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Credentials network model.
 */
@Keep
data class NetworkCredentials(
    val username: String,
    val password: String,
    val customData: Map<String, Any?>?
)
