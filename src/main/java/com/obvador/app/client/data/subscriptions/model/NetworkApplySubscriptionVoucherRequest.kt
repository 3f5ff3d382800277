/*
 * Request body whose code Gson writes under the JSON key "discount_code".
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NetworkApplySubscriptionVoucherRequest(
    @SerializedName("discount_code")
    val code: String
)
