/*
 * Pairs an interval unit's name with its value, both possibly null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkIntervalUnit(
    val name: String?,
    val value: String?
)
