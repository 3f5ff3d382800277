/*
 * Subscription with flower selections and deliveries; deliveries is the only field declared
 * nullable.
 */
package com.obvador.app.client.data.product.detail.model

import androidx.annotation.Keep

@Keep
data class AfNetworkSubscription(
  val id: String,
  val flowerSelections: List<NetworkFlowerSelection>,
  val deliveries: List<SubscriptionDelivery>?
)
