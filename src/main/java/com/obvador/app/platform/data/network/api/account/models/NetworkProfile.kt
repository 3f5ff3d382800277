/*
 * Mutable holder of a user's profile: AccountApi's login, register, update and details calls
 * return it, and NetworkCreateProfileRequest embeds it. Every field is nullable and starts as
 * null.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie

/**
 * Network model to refer a Profile of the user
 */
class NetworkProfile {
    var isBagMergedMessage: String? = null
    var isBagMerged: Boolean? = null
    var storeId: String? = null
    var employeeId: String? = null
    var loyaltyCardNumber: String? = null
    var expressCheckout: Boolean? = null
    var isPromotion: Boolean? = null
    var cookies: List<NetworkCookie>? = null
    /**
     * These token strings sit on the profile itself, apart from NetworkAccessToken, which
     * postRefreshToken returns.
     */
    var accessToken: String? = null
    var refreshToken: String? = null
    var lastName: String? = null
    var username: String? = null
    var encryptedPassword: String? = null
    var email: String? = null
    var firstName: String? = null
    var phone: String? = null
}
