package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Refresh token request network model.
 */
@Keep
data class NetworkRefreshTokenRequest(
    val refreshToken: String
)
