/*
 * Pairs one subscription item with its settings, neither of which may be null.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionData(
    val subscription: NetworkSubscriptionItem,
    val settings: NetworkSubscriptionSettings
)
