/*
 * Multipass token response, holding a uri and a list of cookies.
 */
package com.obvador.app.client.data.account.models

import androidx.annotation.Keep
import com.obvador.app.platform.data.network.api.models.NetworkCookie

@Keep
data class NetworkMultiPass(
  val uri: String,
  val cookies: List<NetworkCookie>
)
