package com.obvador.app.platform.data.network.api.account.models

/**
 * Object sent to call an AccessToken refresh
 */
class NetworkPostRefreshToken (
    var refreshToken: String?
)
