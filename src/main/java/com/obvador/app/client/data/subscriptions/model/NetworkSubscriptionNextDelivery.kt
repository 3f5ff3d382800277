package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

/**
 * Subscription next delivery
 *
 * @property id Id of the next delivery.
 * @property discounts List of applied discounts.
 */
@Keep
data class NetworkSubscriptionNextDelivery(
    val id: Long?,
    val discounts: List<NetworkSubscriptionDiscount>?,
)
