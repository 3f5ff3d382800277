/*
 * Pairs a subscription status name with its value, and either may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionStatus(
    val name: String?,
    val value: String?
)
