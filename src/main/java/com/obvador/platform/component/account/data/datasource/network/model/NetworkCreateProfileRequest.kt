package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Create profile request network model.
 */
@Keep
data class NetworkCreateProfileRequest(
    val credentials: NetworkCredentials,
    val profile: NetworkProfile,
    val customData: Map<String, Any?>?
)
