package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

/**
 * Request for migrating user
 */
@Keep
data class NetworkMigrateUser(
    val username: String
)
