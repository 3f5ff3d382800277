package com.obvador.app.platform.data.network.api.account.models

/**
 * [NetworkProfile] access token information
 */
class NetworkAccessToken (
    var accessToken: String?,
    var refreshToken: String?,
    var expiresIn: String?,
    var tokenType: String?
)
