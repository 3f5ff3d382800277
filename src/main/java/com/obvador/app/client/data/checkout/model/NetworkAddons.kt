/*
 * Pairs an addon name with greeting card custom data taken from the domain layer.
 */
package com.obvador.app.client.data.checkout.model

import androidx.annotation.Keep
import com.obvador.app.client.domain.product.detail.model.GreetingCardCustomData

@Keep
data class NetworkAddons(
  val name: String,
  val customData: GreetingCardCustomData
)
