/*
 * Body for adding a voucher; Gson writes the code field under the JSON key code.
 */
package com.obvador.app.client.data.checkout.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkAddVoucherRequest(
  @SerializedName("code")
  val code: String
)
