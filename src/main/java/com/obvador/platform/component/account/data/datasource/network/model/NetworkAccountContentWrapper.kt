package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Account content wrapper.
 */
@Keep
class NetworkAccountContentWrapper(
    val content: List<NetworkAccountContent>?,
    val profile: NetworkProfile?
)
