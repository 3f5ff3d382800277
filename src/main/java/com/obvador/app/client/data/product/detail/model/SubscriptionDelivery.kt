/*
 * Delivery options for a subscription: lists of frequencies and days, plus one interval unit
 * string.
 */
package com.obvador.app.client.data.product.detail.model

import androidx.annotation.Keep

@Keep
data class SubscriptionDelivery(
  val frequencies: List<String>,
  val days: List<String>,
  val intervalUnit: String
)
