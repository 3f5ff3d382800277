/*
 * Delivery address and contact fields, all nullable, each read from the JSON key of exactly the
 * same name.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkDeliveryBillingAddress(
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
