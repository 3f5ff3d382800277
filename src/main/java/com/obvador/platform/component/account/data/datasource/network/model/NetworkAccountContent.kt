package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Account content item.
 */
@Keep
open class NetworkAccountContent(
    val title: String?,
    val link: String?,
    val pictureURL: String?,
    val width: Int?,
    val height: Int?,
    val type: Int?,
    val isAvailableForLoggedIn: Boolean?,
    val isAvailableForLoggedOut: Boolean?,
    val customData: Map<String, Any?>?
)
