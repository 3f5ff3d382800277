/*
 * One flower selection in a subscription, holding a name and a description.
 */
package com.obvador.app.client.data.product.detail.model

import androidx.annotation.Keep

@Keep
data class NetworkFlowerSelection(
  val name: String,
  val description: String
)
