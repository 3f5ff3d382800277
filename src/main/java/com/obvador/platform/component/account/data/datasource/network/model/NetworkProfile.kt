package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * User profile network model.
 */
@Keep
class NetworkProfile(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val isNewsletterEnabled: Boolean?,
    val customData: Map<String, Any?>?
)
