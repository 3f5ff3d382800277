/*
 * Bundles a subscription item with its settings, an optional next delivery and a personal
 * subscription record.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep
import com.obvador.app.client.data.product.detail.model.AfNetworkSubscription

/**
 * Kept so code shrinking leaves the class and its fields intact.
 */
@Keep
data class NetworkEditSubscriptionItem(
    val subscription: NetworkSubscriptionItem,
    val settings: NetworkSubscriptionSettings,
    val nextDelivery: NetworkSubscriptionNextDelivery?,
    val personalSubscription: AfNetworkSubscription,
)
