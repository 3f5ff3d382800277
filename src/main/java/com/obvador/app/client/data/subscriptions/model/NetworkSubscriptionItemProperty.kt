package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

/**
 * Item property of a subscription
 *
 * @property name Name of the property
 * @property value Value of property
 */
@Keep
data class NetworkSubscriptionItemProperty(
    val name: String?,
    val value: Any?,
)
