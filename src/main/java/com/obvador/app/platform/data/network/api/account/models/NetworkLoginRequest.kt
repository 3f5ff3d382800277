package com.obvador.app.platform.data.network.api.account.models

/**
 * Object sent to call a Profile log in
 */
class NetworkLoginRequest(
    val username: String,
    val password: String,
)
