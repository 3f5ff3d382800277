/*
 * Holds a delivery's shipping address as ten nullable strings, so any part may be absent and
 * callers must check each.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryShippingAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val company: String?,
    val country: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val province: String?,
    val zip: String?
)
