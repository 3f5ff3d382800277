package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Authentication network model.
 */
@Keep
data class NetworkAuthentication(
    val accessToken: String?,
    val refreshToken: String?
)
