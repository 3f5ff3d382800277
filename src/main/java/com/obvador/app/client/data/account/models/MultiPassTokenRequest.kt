/*
 * Request body for the multipass token call, holding one private uri field.
 */
package com.obvador.app.client.data.account.models

import androidx.annotation.Keep

@Keep
data class MultiPassTokenRequest(
  private val uri: String
)
