/*
 * All fields are nullable, so an instance may hold only errorMessage or a partial address.
 */
package com.obvador.app.client.data.subscriptions.model

import androidx.annotation.Keep

@Keep
data class NetworkSubscriptionBillingAddress(
    val errorMessage: String?,
    val id: Long?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val country: String?,
    val zip: String?,
    val rechargeCustomerId: Long?
)
