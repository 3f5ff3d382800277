package com.obvador.app.platform.data.network.api.account.models

import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials

/**
 * Object sent to call a Profile register
 */
class NetworkCreateProfileRequest {
    /**
     * All fields default to null until the caller sets them.
     */
    var credentials: NetworkCredentials? = null
    var profile: NetworkProfile? = null
    var isPromotion: Boolean? = null
}
